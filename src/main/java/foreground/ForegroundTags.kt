package foreground

/** The log tag of foreground updates. */
object ForegroundTags {
    const val TAG = "Foreground"
}
