package app.setup

/** Whether the camera's video track is connected and whether it can be controlled. */
data class VideoTrackFlags(val connected: Boolean, val controllable: Boolean)
