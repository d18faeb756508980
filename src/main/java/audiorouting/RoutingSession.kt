package audiorouting

import android.media.AudioManager
import app.camera.CaptureController
import callflow.MicRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Joins the capture controller to the microphone router: the router hears the device's audio inputs, and while
 * the service keeps [listener] on the router's events, the recording takes its audio source again after each change.
 */
class RoutingSession(@JvmField val capture: CaptureController, @JvmField val source: MicRouter) {
    private val scope = CoroutineScope(Dispatchers.Default)

    @JvmField
    val listener: () -> Unit = { scope.launch { capture.attachSource(false) } }

    init {
        capture.context.getSystemService(AudioManager::class.java)!!.registerAudioDeviceCallback(source, null)
    }
}
