package app.alarm

import android.telecom.TelecomManager
import androidx.navigation.NavHostController
import app.call3.AlmeTorConnection
import app.camera.CaptureController
import app.dispatch.DispatchFunction2
import app.alerts.AlertStyle
import app.calls.ui.NavigateToDestination
import app.contacts.OnlineContact
import app.contacts2.ContactsViewModel
import com.renlatra.almetor.ui.MainActivity
import org.familycam.R

/**
 * Suspending steps by [kind]: 7 sends the main screen's navigation controller to the destination
 * the activity's navigator asks for; 13 ends the camera's preview; 19 reports a failed contacts load; 9 shows the caller in the
 * room of a connection as its caller.
 */
class ResumableLambda(private val kind: Int, completion: Any?, private val target: Any?) : suspend (Any?) -> Unit {
    private var navController: NavHostController? = null

    private var callback: DispatchFunction2? = null

    constructor(activity: MainActivity, navController: NavHostController, kind: Int) : this(kind, null, activity) {
        this.navController = navController
    }

    constructor(owner: CaptureController, callback: DispatchFunction2, completion: Any?, kind: Int) : this(kind, completion, owner) {
        this.callback = callback
    }

    suspend fun run() = invoke(null)

    override suspend fun invoke(value: Any?) {
        when (kind) {
            // The event is taken once: cleared after the step, so the same request made again opens its page again.
            7 -> {
                val state = (target as MainActivity).stateHolder?.state ?: return
                val event = state.value as NavigateToDestination? ?: return
                navController!!.navigate(event.destination, event.navOptions)
                state.value = null
            }
            // The camera's preview ends: it stops streaming and the capturer's observer hears that capture stopped.
            13 -> {
                (target as CaptureController).cameraSource.stopPreview()
                callback!!.invoke(false)
            }
            // The contacts load failed: the screen shows an error alert.
            19 -> (target as ContactsViewModel).messageDisplayer.enqueue(R.string.alert_something_went_wrong, AlertStyle.ERROR)
            else -> {
                val contact = value as OnlineContact
                (target as AlmeTorConnection).setCallerDisplayName(contact.user.username, TelecomManager.PRESENTATION_ALLOWED)
            }
        }
    }
}
