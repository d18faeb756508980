package app.contacts

/** How long a contact's calls stay muted, in milliseconds; null is for ever. */
enum class MuteDuration(val duration: Int?) {
    ONE_HOUR(3_600_000), ONE_DAY(86_400_000), ONE_WEEK(604_800_000), FOREVER(null);

    companion object {
        val DEFAULT = ONE_HOUR
    }
}
