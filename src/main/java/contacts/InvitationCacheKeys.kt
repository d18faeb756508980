package contacts

/** The message data key naming an invitation's availability. */
object InvitationCacheKeys {
    const val KEY = "availability"
}
