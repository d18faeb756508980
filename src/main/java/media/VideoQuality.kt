package media

/** Recording resolution of the camera; the enum is app.model's VideoResolution, which Java callers name. */
typealias VideoQuality = app.model.VideoResolution
