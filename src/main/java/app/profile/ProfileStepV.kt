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
        val UPDATED: ProfileStepV = Accepted
        val NO_CONTENT: ProfileStepV = FormattedNumberCleared
        val INVALID: ProfileStepV = InvalidPhoneNumber
        val CONFLICT: ProfileStepV = Saving
        val TOO_MANY_REQUESTS: ProfileStepV = Failed
        val ERROR: ProfileStepV = UnexpectedError
        val NETWORK_ERROR: ProfileStepV = Error
    }
}
