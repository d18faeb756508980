package app.camera

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the camera's local video track, created lazily on first read. */
class CameraHolder {
    val cameraState = MutableStateFlow<Lazy<Any?>?>(null)
    val trackState get() = cameraState

    fun updateTrack(track: Lazy<Any?>) {
        cameraState.value = track
    }
}
