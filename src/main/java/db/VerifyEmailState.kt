package db

/** The verify-email screen's state: the address, the seconds until a resend is allowed, and the resend outcome. */
data class VerifyEmailState(val email: String, val remaining: Int, val resendSuccessful: Boolean, val didExhaustAttempts: Boolean)
