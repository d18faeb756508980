package app.logging

import timber.log.Timber

/** The capture code's log; hands on to Timber. */
object AppLog {
    fun debug(vararg args: Any?) = Timber.d(args.joinToString())

    fun log(vararg args: Any?) = Timber.d(args.joinToString())

    fun warn(vararg args: Any?) = Timber.w(args.joinToString())

    fun error(vararg args: Any?) = Timber.e(args.joinToString())
}
