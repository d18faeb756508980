package app.camera

/** The camera's LED under the name the pattern jobs (PreviewSequenceJob) cast to. */
typealias CameraController = CameraLedController
