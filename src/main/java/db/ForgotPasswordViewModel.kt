package db

import androidx.compose.runtime.mutableStateOf
import progress.ProgressController
import app.result.AuthRepository
import app.calls.ui.ResultChannels
import app.calls.ui.VisibilityState

/**
 * View model for the forgot-password screen; holds its [ForgotPasswordState].
 */
class ForgotPasswordViewModel(
    val navigator: AuthRepository,
    /**
     * Modal-alert queue.
     */
    val errorHandler: ResultChannels,
    visibilityState: VisibilityState,
) : ProgressController(visibilityState = visibilityState) {

    /**
     * Backing state. Wrapped in [mutableStateOf] so the composable observes it.
     */
    private val state = mutableStateOf(ForgotPasswordState())

    /**
     * Returns the current snapshot. Reading it from a composable subscribes that composable to
     * later changes of the state.
     */
    fun getState(): ForgotPasswordState = state.value

    fun onEmailChanged(email: String) { state.value = state.value.copy(email = email, emailValid = isValidEmail(email)) }

    /** Sends the password-reset mail to the address. */
    fun onSendResetEmail() {
        val current = state.value
        if (!current.emailValid) return
        launchWithProgress(errorHandler) {
            val done = navigator.isEmailRegistered(current.email)
            if (done) state.value = state.value.copy(emailSent = true)
            done
        }
    }
}
