package contacts

/** The message data key naming a contact. */
object ContactCacheKeys {
    const val KEY = "contact"
}
