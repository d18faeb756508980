package app.pipeline

/** The recording's audio input, as the capture controller names it. */
typealias AudioFrameSink = app.camera.AudioSinkHandler
