package app.capture

/** The camera's video capturer, as DispatchFunction2 kind 28 tells its observer that capture started or stopped. */
typealias CaptureController = app.audio2.SurfaceCapturer
