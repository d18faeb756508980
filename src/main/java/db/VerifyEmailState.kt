package db

/** The verify-email screen's state: the address, the seconds until a resend is allowed, the resend outcome, and whether the screen is done or going back. */
data class VerifyEmailState(val email: String, val remaining: Int, val resendSuccessful: Boolean, val didExhaustAttempts: Boolean, val isVerified: Boolean = false, val isGoingBack: Boolean = false)
