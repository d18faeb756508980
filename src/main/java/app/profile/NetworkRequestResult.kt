package app.profile

/** [UserRepository.checkAccountStatus]'s results under the names the account screen reads them by. */
object NetworkRequestResult {
    val SUCCESS: ProfileFlagSet = ProfileFlagSet.SUCCESS
    val NO_CONNECTION: ProfileFlagSet = ProfileFlagSet.NETWORK_ERROR
    val REQUEST_FAILED: ProfileFlagSet = ProfileFlagSet.ERROR
    val USER_DISABLED: ProfileFlagSet = ProfileFlagSet.UNAUTHORIZED
}
