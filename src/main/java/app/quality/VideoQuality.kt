package app.quality

/** The camera's capture size: the same enum CameraSettings.resolution holds. */
typealias VideoQuality = media.VideoQuality
