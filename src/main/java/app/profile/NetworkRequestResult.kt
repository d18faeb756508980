package app.profile

/** [UserRepository.checkAccountStatus]'s results under the names the account screen reads them by. */
object NetworkRequestResult {
    /** A 401: nobody is signed in whose account could be deleted. */
    val SUCCESS: ProfileFlagSet = ProfileFlagSet.UNAUTHORIZED
    val NO_CONNECTION: ProfileFlagSet = ProfileFlagSet.NETWORK_ERROR
    val REQUEST_FAILED: ProfileFlagSet = ProfileFlagSet.ERROR
    /** The account is deleted: the user is signed out. */
    val USER_DISABLED: ProfileFlagSet = ProfileFlagSet.SUCCESS
}
