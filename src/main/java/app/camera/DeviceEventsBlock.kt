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

/** Sends the attached USB devices, with their permission and whether a device filter lists them, now and again on every attach or detach, until the flow closes. */
internal class DeviceEventsBlock(private val controller: CaptureController, completion: Any?, kind: Int) :
    suspend (ProducerScope<List<CameraUsbDevice>>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<List<CameraUsbDevice>>) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                scope.trySend(devices())
            }
        }
        val filter = IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED).apply { addAction(UsbManager.ACTION_USB_DEVICE_DETACHED) }
        ContextCompat.registerReceiver(controller.context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        scope.send(devices())
        scope.awaitClose { controller.context.unregisterReceiver(receiver) }
    }

    private fun devices(): List<CameraUsbDevice> = controller.usbManager.deviceList.values.map { d: UsbDevice ->
        val definition = DeviceDefinition(d.vendorId, d.productId)
        CameraUsbDevice(d, controller.usbManager.hasPermission(d), controller.deviceFilters.filters.value.any { definition in it.definitions })
    }
}
