package app.profile

/** The outcome of changing the phone number, as [app.ui.InvitationLinkHandler] handles it. */
sealed interface ProfileStepV {
    data object Accepted : ProfileStepV
    data object FormattedNumberCleared : ProfileStepV
    data object InvalidPhoneNumber : ProfileStepV
    data object Saving : ProfileStepV
    data object Failed : ProfileStepV
    data object UnexpectedError : ProfileStepV
    data object Error : ProfileStepV

    /** The names [UserRepository.updatePhoneNumber] reports under, one per reply status. */
    companion object {
        /** The number is the profile's already: nothing is left to verify. */
        val UPDATED: ProfileStepV = FormattedNumberCleared
        /** A code was sent: the user goes on to verify it. */
        val NO_CONTENT: ProfileStepV = Saving
        val INVALID: ProfileStepV = InvalidPhoneNumber
        /** Another user has the number. */
        val CONFLICT: ProfileStepV = InvalidPhoneNumber
        val TOO_MANY_REQUESTS: ProfileStepV = Failed
        val ERROR: ProfileStepV = UnexpectedError
        val NETWORK_ERROR: ProfileStepV = Error
    }
}
