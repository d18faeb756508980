package app.camera

import com.twilio.video.LocalVideoTrack
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Holds the camera's local video track, created lazily on first read. */
class CameraHolder {
    val cameraState = MutableStateFlow<Lazy<Any?>?>(null)
    val trackState get() = cameraState
    private val mutex = Mutex()

    fun updateTrack(track: Lazy<Any?>) {
        cameraState.value = track
    }

    /** Drops the camera's track; one that was made stops capturing and is released. */
    suspend fun closeCamera() = mutex.withLock {
        val lazyValue = cameraState.value ?: return@withLock
        cameraState.value = null
        if (lazyValue.isInitialized()) (lazyValue.value as LocalVideoTrack?)?.release()
    }
}
