package app.camera

import android.hardware.usb.UsbDevice

/**
 * A USB device together with its permission and configuration state.
 */
data class CameraUsbDevice(
    @JvmField val usbDevice: UsbDevice,
    @JvmField val hasPermission: Boolean,
    @JvmField val configured: Boolean
)
