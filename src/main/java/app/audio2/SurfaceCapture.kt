package app.audio2

import android.graphics.SurfaceTexture
import app.camera.CaptureController
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.collectLatest

/** Draws the USB camera's preview into [texture] while the camera streams, calling [onStarted] as each run starts; ends only when cancelled. */
suspend fun CaptureController.capture(texture: SurfaceTexture, width: Int, height: Int, fps: Int, onStarted: () -> Unit) =
    cameraSource.videoActive.collectLatest { active ->
        if (active) {
            cameraSource.startPreview(texture, width, height, fps)
            onStarted()
            awaitCancellation()
        }
    }
