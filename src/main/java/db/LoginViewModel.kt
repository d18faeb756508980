package db

import android.app.Activity
import androidx.compose.runtime.mutableStateOf
import app.result.AuthResult
import progress.ProgressController
import app.result.AuthRepository
import session.SessionStore
import app.calls.ui.ResultChannels
import app.calls.ui.VisibilityState

/**
 * View model for the login screen; holds its [LoginState].
 */
class LoginViewModel(
    /**
     * User store.
     */
    private val userRepository: SessionStore,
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
    private val state = mutableStateOf(LoginState())

    /**
     * Returns the current snapshot. A composable that reads it is recomposed whenever the backing
     * state is replaced.
     */
    fun getState(): LoginState = state.value

    fun onEmailChanged(email: String) { state.value = state.value.copy(email = email, emailValid = isValidEmail(email)) }

    fun onPasswordChanged(password: String) { state.value = state.value.copy(password = password) }

    fun togglePasswordVisibility() { state.value = state.value.copy(passwordVisible = !state.value.passwordVisible) }

    /** Signs in with the email and password; an unverified address still needs verifying. */
    fun onSignIn() {
        val current = state.value
        if (!current.emailValid || current.password.isBlank()) return
        launchWithProgress(errorHandler) {
            val done = navigator.changePassword(current.email, current.password) == AuthResult.Success
            if (done) state.value = state.value.copy(signInCompleted = true, needsEmailVerification = !navigator.isEmailVerified())
            done
        }
    }

    /** Signs in with the device's Google account; a new user goes on as one, a known one as signed in. */
    fun googleSignIn(activity: Activity) = launchWithProgress(errorHandler) {
        val (result, isNewUser) = navigator.sendPasswordResetEmail(googleIdToken(activity))
        if (result == AuthResult.Success) state.value = state.value.copy(isNewUser = isNewUser, signInCompleted = !isNewUser)
        result == AuthResult.Success
    }
}
