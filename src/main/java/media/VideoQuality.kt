package media

/** Recording resolution of the camera. */
enum class VideoQuality { VGA, HD_720P, HD_1080P }
