package hardware

import android.content.Context

/** Source of the USB device filters that this app's activities declare. */
class UsbDeviceRegistry(@JvmField val context: Context)
