package db

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.background.AppWorker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import progress.ProgressController
import app.result.AuthRepository
import app.calls.ui.ResultChannels
import app.calls.ui.VisibilityState

/**
 * View model for the verify-email screen.
 *
 * The screen owns [VerifyEmailState] including `remaining`, which is
 * decremented each second by this class' `init` countdown loop.
 */
class VerifyEmailViewModel(
    val navigator: AuthRepository,
    /** Modal-alert queue. See [ResultChannels]. */
    val errorHandler: ResultChannels,
    statusState: VisibilityState,
    val emailVerifier: AppWorker,
) : ProgressController(visibilityState = statusState) {

    /** Backing state. Wrapped in [mutableStateOf] so the composable observes it. */
    private val state: MutableState<VerifyEmailState>

    init {
        // Email of the currently signed-in user, or empty if there is none.
        val email = navigator.firebaseAuth.f?.let { (it as dh.e_2).b.e } ?: ""
        // Resend cooldown in seconds. This is also the first value shown.
        val initialRemaining = 30
        state = mutableStateOf(VerifyEmailState(email = email, remaining = initialRemaining, resendSuccessful = false, didExhaustAttempts = false))

        // Counts the resend cooldown down once per second until it reaches zero.
        viewModelScope.launch {
            // The range includes 0, so the loop writes 31 values (30, 29, …, 0) over about 30
            // seconds. It stops when viewModelScope is cancelled.
            for (remaining in initialRemaining downTo 0) {
                // copy() of the latest state keeps any other fields that changed during the delay.
                state.value = getState().copy(remaining = remaining)
                // There is no wait after 0, so the loop ends as soon as 0 is shown.
                if (remaining > 0) {
                    delay(1000L)
                }
            }
        }
    }

    fun getState(): VerifyEmailState = state.value

    /** Reloads the signed-in user and leaves once the address is verified. */
    fun onCheckVerification() = launchWithProgress(errorHandler) {
        val done = navigator.reloadUser()
        if (done && navigator.isEmailVerified()) state.value = state.value.copy(isVerified = true)
        done
    }

    /** Sends the verification email again. */
    fun onResend() = launchWithProgress(errorHandler) {
        val user = navigator.firebaseAuth.f ?: return@launchWithProgress false
        user.sendEmailVerification().await()
        state.value = state.value.copy(resendSuccessful = true)
        true
    }

    /** Signs out, so going back leaves no half-registered session. */
    fun onGoBack() {
        emailVerifier.signOut()
        state.value = state.value.copy(isGoingBack = true)
    }
}
