package db

import androidx.compose.runtime.mutableStateOf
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

    /**
     * Replaces the whole state at once. Callers should build it with copy() from getState() so
     * they keep the fields they do not change.
     */
    fun setState(newState: RegisterState) {
        state.value = newState
    }

    /**
     * Returns the current snapshot, which the composable observes.
     */
    fun getState(): RegisterState = state.value

}
