package app.setup

/** Whether the camera is open (connected) and whether it can be flipped (controlled). */
data class VideoTrackFlags(val isOpened: Boolean, val canFlip: Boolean)
