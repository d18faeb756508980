package app.profile

/** The outcome of sending the messaging token to the backend. */
sealed interface ProfileStepW {
    data object Success : ProfileStepW
    data object Retry : ProfileStepW
    data object Failure : ProfileStepW

    /** The names [UserRepository.updateFcmToken] reports under: an error is retried, a refused token is not. */
    companion object {
        val SUCCESS: ProfileStepW = Success
        val UNAUTHORIZED: ProfileStepW = Failure
        val ERROR: ProfileStepW = Retry
    }
}
