package app.alarm

import android.telecom.TelecomManager
import androidx.navigation.NavHostController
import app.call3.AlmeTorConnection
import app.contacts.OnlineContact
import com.renlatra.almetor.ui.MainActivity

/**
 * Suspending steps by [kind]: 7 sends the main screen's navigation controller to the destination
 * the activity's navigator asks for; 9 shows the caller in the room of a connection as its caller.
 */
class ResumableLambda(private val kind: Int, completion: Any?, private val target: Any?) : suspend (Any?) -> Unit {
    private var navController: NavHostController? = null

    constructor(activity: MainActivity, navController: NavHostController, kind: Int) : this(kind, null, activity) {
        this.navController = navController
    }

    suspend fun run() = invoke(null)

    override suspend fun invoke(value: Any?) {
        when (kind) {
            7 -> {
                val destination = (target as MainActivity).stateHolder?.state?.value ?: return
                navController!!.navigate(destination)
            }
            else -> {
                val contact = value as OnlineContact
                (target as AlmeTorConnection).setCallerDisplayName(contact.user.username, TelecomManager.PRESENTATION_ALLOWED)
            }
        }
    }
}
