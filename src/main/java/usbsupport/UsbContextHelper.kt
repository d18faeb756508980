package usbsupport

import android.content.Context
import app.ui.TaskDispatcher
import hardware.UsbDeviceRegistry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import usb.UsbActivityFilter

/** The USB device filters of this app's activities, read from their meta-data. */
class UsbContextHelper(context: Context, kind: Int) {
    @Suppress("UNCHECKED_CAST")
    val filters: StateFlow<List<UsbActivityFilter>> =
        MutableStateFlow(TaskDispatcher(UsbDeviceRegistry(context), 25).invoke() as List<UsbActivityFilter>)
}
