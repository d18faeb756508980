package db

/**
 * UI state for the forgot-password screen.
 *
 * Holds the user's typed [email], whether that email is [emailValid],
 * and [emailSent], which flips to `true` once the reset email has been sent.
 */
data class ForgotPasswordState(
    val email: String = "",
    val emailValid: Boolean = false,
    val emailSent: Boolean = false,
)
