package app.audio2

/** Waits for [SurfaceCapturer.captureJob] to finish, if there is one. */
internal suspend fun SurfaceCapturer.joinCaptureJob() {
  // Returns at once when capture was never started.
  val capture = captureJob ?: return
  capture.join()
}
