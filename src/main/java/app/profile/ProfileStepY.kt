package app.profile

/** The outcome of syncing the profile photo with the backend. */
sealed interface ProfileStepY {
    data object Unchanged : ProfileStepY
    data object Synced : ProfileStepY
    data object Rejected : ProfileStepY
    data object Expired : ProfileStepY

    /** The names [UserRepository.syncProfilePhoto] reports under; a network error leaves the changes pending. */
    companion object {
        val SUCCESS: ProfileStepY = Synced
        val NETWORK_ERROR: ProfileStepY = Unchanged
        val ERROR: ProfileStepY = Rejected
        val UNAUTHORIZED: ProfileStepY = Expired
    }
}
