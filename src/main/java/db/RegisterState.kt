package db

/**
 * UI state for the registration screen.
 *
 * - User input: [name], [email], [emailValid], [password], [passwordVisible].
 * - Result flags: [registrationCompleted], [googleSignInCompleted] and
 *   [googleIsNewUser].
 */
data class RegisterState(
    val name: String = "",
    val email: String = "",
    val emailValid: Boolean = false,
    val password: String = "",
    val passwordVisible: Boolean = false,
    val registrationCompleted: Boolean = false,
    val googleSignInCompleted: Boolean = false,
    val googleIsNewUser: Boolean = false,
)
