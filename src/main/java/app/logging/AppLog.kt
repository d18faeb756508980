package app.logging

import timber.log.Timber

/** The capture code's log; hands on to Timber. */
object AppLog {
    fun debug(vararg args: Any?) = Timber.d(args.joinToString())

    fun error(vararg args: Any?) = Timber.e(args.joinToString())
}
