package db

import androidx.compose.runtime.mutableStateOf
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

}
