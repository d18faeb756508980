/*
 * Keeps the registration screen's input and result flags in one observable RegisterState, which
 * every change replaces through setState. Input handlers copy the current state, and
 * onEmailChanged recomputes emailValid on each keystroke. onRegister and googleSignIn run their
 * repository call inside launchWithProgress with the alert queue, set a completion flag only on
 * success, and return whether the call succeeded.
 */
package db

import android.app.Activity
import androidx.compose.runtime.mutableStateOf
import app.result.AuthResult
import app.result.SignUpResult
import progress.ProgressController
import app.result.AuthRepository
import session.SessionStore
import app.calls.ui.ResultChannels
import app.calls.ui.VisibilityState
import app.profile.UserRepository

/**
 * View model for the registration screen; holds its [RegisterState].
 */
class RegisterViewModel(
    /**
     * User store.
     */
    private val userRepository: SessionStore,
    val navigator: AuthRepository,
    private val googleSignIn: UserRepository,
    /**
     * Modal-alert queue.
     */
    val errorHandler: ResultChannels,
    visibilityState: VisibilityState,
) : ProgressController(visibilityState = visibilityState) {

    /**
     * Backing state. Wrapped in [mutableStateOf] so the composable observes it.
     */
    private val state = mutableStateOf(RegisterState())

    fun setState(newState: RegisterState) {
        state.value = newState
    }

    fun getState(): RegisterState = state.value

    fun onNameChanged(name: String) = setState(state.value.copy(name = name))

    fun onEmailChanged(email: String) = setState(state.value.copy(email = email, emailValid = isValidEmail(email)))

    fun onPasswordChanged(password: String) = setState(state.value.copy(password = password))

    fun togglePasswordVisibility() = setState(state.value.copy(passwordVisible = !state.value.passwordVisible))

    /** Creates the account with the name, email and password. */
    fun onRegister() {
        val current = state.value
        // Rejects the request before any network call, with no alert: a blank name, an invalid
        // email, or a 5-character password all return here.
        if (current.name.isBlank() || !current.emailValid || current.password.length < 6) return
        launchWithProgress(errorHandler) {
            // The email, password and name come from the state captured at tap time, so edits made
            // during the call do not change what is sent.
            val done = navigator.signInWithEmailLink(current.email, current.password, current.name) == SignUpResult.Success
            if (done) setState(state.value.copy(registrationCompleted = true))
            done
        }
    }

    /** Signs up with the device's Google account. */
    fun googleSignIn(activity: Activity) = launchWithProgress(errorHandler) {
        val (result, isNewUser) = navigator.sendPasswordResetEmail(googleIdToken(activity))
        // Copies from state.value read after the call rather than from a snapshot, so input typed
        // meanwhile is kept.
        if (result == AuthResult.Success) setState(state.value.copy(googleSignInCompleted = true, googleIsNewUser = isNewUser))
        result == AuthResult.Success
    }
}
