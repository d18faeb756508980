package monitor

import android.hardware.usb.UsbDevice
import app.camera.CameraUsbDevice
import app.camera.DeviceDefinition
import kotlinx.coroutines.flow.FlowCollector

/** Hands each list of attached USB devices the scan sends on, each with its permission and whether a device filter lists it. */
class MonitorCollector(
    private val downstream: FlowCollector<Any?>,
    private val monitor: DeviceMonitor,
    private val kind: Int
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) = downstream.emit((value as Collection<UsbDevice>).map { d ->
        val definition = DeviceDefinition(d.vendorId, d.productId)
        CameraUsbDevice(d, monitor.usbManager.hasPermission(d), monitor.deviceFilters.filters.value.any { definition in it.definitions })
    })
}
