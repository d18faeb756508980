package app.camera

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Suspends until the USB camera delivers video, then answers true. */
internal class AwaitCameraReadyBlock(private val controller: CaptureController, completion: Any?, kind: Int) :
    suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = controller.cameraSource.videoActive.first { it }
}
