package db

/**
 * UI state for the login screen.
 *
 * - User input: [email], [emailValid], [password], [passwordVisible].
 * - Result flags: [signInCompleted], [isNewUser] and [needsEmailVerification].
 */
data class LoginState(
    val email: String = "",
    val emailValid: Boolean = false,
    val password: String = "",
    val passwordVisible: Boolean = false,
    val signInCompleted: Boolean = false,
    val isNewUser: Boolean = false,
    val needsEmailVerification: Boolean = false,
)
