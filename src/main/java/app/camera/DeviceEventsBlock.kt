package app.camera

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** Sends the attached USB devices now and again on every attach or detach, until the flow closes. */
internal class DeviceEventsBlock(private val controller: CaptureController, completion: Any?, kind: Int) :
    suspend (ProducerScope<List<UsbDevice>>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<List<UsbDevice>>) {
        val usbManager = controller.usbManager
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                scope.trySend(usbManager.deviceList.values.toList())
            }
        }
        val filter = IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED).apply { addAction(UsbManager.ACTION_USB_DEVICE_DETACHED) }
        ContextCompat.registerReceiver(controller.context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        scope.send(usbManager.deviceList.values.toList())
        scope.awaitClose { controller.context.unregisterReceiver(receiver) }
    }
}
