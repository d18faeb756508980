package app.calls.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.flows.authStateFlow
import com.renlatra.almetor.ui.MainActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspend blocks run by [MainActivity]; [kind] selects which one:
 * 0 follows the authentication state, 1 does so while the activity is started,
 * 2 waits on the view model and then stops showing over the lock screen,
 * any other value refreshes the invitations.
 */
internal class StartupCoroutine(
    private val activity: MainActivity,
    private val kind: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(activity: MainActivity, continuation: Any?, kind: Int) : this(activity, kind)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        when (kind) {
            0 -> {
                val c = activity
                val auth = c.alerterHelper
                // collectLatest cancels an unfinished onAuthStateChanged when a newer state
                // arrives.
                authStateFlow(auth.firebaseAuth).collectLatest { state ->
                    c.onAuthStateChanged(state)
                }
            }

            1 -> {
                val c = activity
                // Collection runs only while the activity is at least STARTED. It is cancelled
                // when the activity drops below STARTED and restarts when it returns.
                c.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    StartupCoroutine(c, 0).run()
                }
            }

            2 -> {
                val c = activity
                c.viewModel.refresh()
                // Reached only after awaitCompletion returns. On cancellation or an exception,
                // showing over the lock screen stays on.
                c.setShowWhenLocked(false)
            }

            else -> {
                val b = activity.notifier!!
                b.refresh()
            }
        }
    }
}
