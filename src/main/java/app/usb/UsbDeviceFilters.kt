package app.usb

/** The USB device filters of the app's activities. */
typealias UsbDeviceFilters = usbsupport.UsbContextHelper
