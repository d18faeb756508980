/*
 * On creation, takes the deep-link intent from the saved-state handle; if its URI passes the
 * checks, it shows progress and runs the sign-in use case in viewModelScope. handleSignIn handles
 * each result. Verified signs out through the worker and queues an alert. Failed and NetworkError
 * queue an alert and clear progress. NeedsEmailVerification sets the last SignInState field to
 * true.
 */
package db

import alert.AlertStyle
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.background.AppWorker
import kotlinx.coroutines.launch
import org.familycam.R
import progress.ProgressController
import app.result.AuthRepository
import result.Failed
import result.NeedsEmailVerification
import result.NetworkError
import result.Verified
import session.SessionStore
import app.calls.ui.ResultChannels
import app.calls.ui.VisibilityState
import usecase.SignInUseCase

/**
 * View model for the sign-in screen. Handles a sign-in link delivered
 * through a navigation deep link.
 */
class SignInViewModel(
    handle: SavedStateHandle,
    userRepository: SessionStore,
    private val navigator: AuthRepository,
    private val signInUseCase: SignInUseCase,
    /** Modal-alert queue. See [ResultChannels]. */
    private val errorHandler: ResultChannels,
    private val emailVerifier: AppWorker,
    visibilityState: VisibilityState,
) : ProgressController(visibilityState = visibilityState) {

    /** Backing state, wrapped in [mutableStateOf] so the composable observes it. */
    val state = mutableStateOf(SignInState("", false, false, false))

    init {
        // Uses remove rather than get, so the intent is consumed from the handle and a later view
        // model built on the same handle does not repeat the sign-in.
        val intent = handle.remove<Intent>("android-support-nav:controller:deepLinkIntent")
        if (intent != null) {
            val data: Uri? = intent.data
            // URIs with the android-app scheme are skipped, and an intent without a data URI also
            // ends here without loading.
            if (data != null && data.scheme != "android-app") {
                val s = data.toString()
                if (ch.d_2.B(s)) {
                    // Progress is set before launching; the Failed, NetworkError and
                    // NeedsEmailVerification branches clear it.
                    ProgressController.setLoading(this, true)
                    viewModelScope.launch { handleSignIn() }
                }
            }
        }
    }

    /**
     * Runs the sign-in use case and reacts to its result.
     */
    private suspend fun handleSignIn() {
        when (signInUseCase.signIn()) {
            Verified -> {
                emailVerifier.signOut()
                errorHandler.enqueue(R.string.alert_something_went_wrong, AlertStyle.ERROR)
            }
            Failed, NetworkError -> {
                errorHandler.enqueue(R.string.alert_something_went_wrong, AlertStyle.ERROR)
                ProgressController.setLoading(this, false)
            }
            NeedsEmailVerification -> {
                val value = state.value
                // Rebuilds the state positionally, keeping email, emailValid and emailSent and
                // setting only the last flag to true.
                state.value = SignInState(value.email, value.emailValid, value.emailSent, true)
                ProgressController.setLoading(this, false)
            }
        }
    }

}
