package app.media

import timber.log.Timber

/** Reports a capture failure to the log instead of throwing. */
object ErrorReporter {
    @JvmStatic
    fun report(message: String) = Timber.e(message)
}
