package app.camera

import android.hardware.usb.UsbDevice
import kotlinx.coroutines.channels.ProducerScope

/** The device events' callbackFlow block: the controller's USB scan, which sends the attached devices now and on every attach or detach until the flow closes. */
internal class DeviceEventsBlock(private val controller: CaptureController, completion: Any?, kind: Int) :
    suspend (ProducerScope<Collection<UsbDevice>>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Collection<UsbDevice>>) = controller.scanUsbDevices(scope)
}
