/*
 * Supplies Twilio video frames by having a CaptureController draw into the SurfaceTexture of a
 * SurfaceTextureHelper, whose frames go to a TextureFrameSink. initialize must run first, since it
 * sets the helper, the observer and the coroutine scope. startCapture runs the controller's
 * capture as one job in that scope, and stopCapture cancels the job and blocks for up to 1000 ms
 * for it to end. dispose cancels the whole scope.
 */
package app.audio2

import android.content.Context
import app.camera.CaptureController
import app.scope.ScopedLock
import com.twilio.video.VideoCapturer
import io.LoggerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import tvi.webrtc.CapturerObserver
import tvi.webrtc.SurfaceTextureHelper

class SurfaceCapturer(
  private val source: CaptureController,
  @JvmField val lock: app.camera.AudioSinkHandler
) : VideoCapturer {

  private lateinit var coroutineScope: CoroutineScope
  lateinit var observer: CapturerObserver
  private lateinit var surfaceTextureHelper: SurfaceTextureHelper
  var captureJob: Job? = null

  override fun initialize(
    surfaceTextureHelper: SurfaceTextureHelper,
    applicationContext: Context,
    observer: CapturerObserver
  ) {
    this.surfaceTextureHelper = surfaceTextureHelper
    this.observer = observer
    // SupervisorJob keeps one failed capture job from cancelling the scope, so later startCapture
    // calls can still launch.
    coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    surfaceTextureHelper.startListening(TextureFrameSink(this, observer))
  }

  override fun startCapture(width: Int, height: Int, fps: Int) {
    surfaceTextureHelper.setTextureSize(width, height)
    // Cancels any running capture before starting a new one, so at most one job draws into the
    // texture.
    captureJob?.cancel()
    captureJob = coroutineScope.launch {
      source.capture(surfaceTextureHelper.surfaceTexture, width, height, fps, app.dispatch.DispatchFunction2(this@SurfaceCapturer, 28))
    }
  }

  /**
   * Cancels the capture job and waits up to 1000 ms for it to finish.
   */
  override fun stopCapture() {
    captureJob?.cancel()
    // Blocks the calling thread until the job ends or the timeout passes
    runBlocking {
      try {
        // On timeout the job may still be running; only a warning is logged and the call returns.
        withTimeout(1000L) { joinCaptureJob() }
      } catch (e: TimeoutCancellationException) {
        LoggerHolder.logger.warn()
      }
    }
  }

  override fun dispose() {
    LoggerHolder.logger.debug()
    coroutineScope.cancel()
  }

  override fun isScreencast(): Boolean = false
}
