package app.model

/** Recording resolution of the camera. */
enum class VideoResolution { VGA, HD_720P, HD_1080P }
