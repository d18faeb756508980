package app.logging

import timber.log.Timber

/** The sign-in code's error log; hands on to Timber. */
object Logger {
    fun logError(vararg args: Any?) = Timber.e(args.joinToString())
}
