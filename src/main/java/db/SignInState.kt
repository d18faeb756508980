package db

/** The sign-in screen's state: the address and whether it is valid, whether the link was sent, and whether the email still needs verifying. */
data class SignInState(val email: String, val emailValid: Boolean, val emailSent: Boolean, val needsEmailVerification: Boolean)
