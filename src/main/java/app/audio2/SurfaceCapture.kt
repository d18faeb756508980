package app.audio2

import android.graphics.SurfaceTexture
import app.camera.CaptureController
import app.camera.StartPreviewJob
import app.dispatch.DispatchFunction2

/**
 * Draws the USB camera's preview into [texture] while the camera's video is active (StartPreviewJob for each change,
 * which tells [callback] that capture started, and stopped when the preview ends); ends only when cancelled.
 */
suspend fun CaptureController.capture(texture: SurfaceTexture, width: Int, height: Int, fps: Int, callback: DispatchFunction2) =
    kn.n_2.j(cameraSource.videoActive, StartPreviewJob(this, texture, width, height, fps, callback, null))
