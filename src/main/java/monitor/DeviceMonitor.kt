package monitor

/** The capture controller, as the USB scan's receiver cleanup and device mapping name it. */
typealias DeviceMonitor = app.camera.CaptureController
