package usb

/** A vendor and product id from a usb-device filter. */
typealias UsbDeviceFilter = app.camera.DeviceDefinition

/** An activity with the USB devices that its filter lists. */
typealias UsbActivityFilter = app.camera.DeviceFilter
