package app.log

import timber.log.Timber

/** Holds the alarm code's logger; hands on to Timber. */
object LoggerHolder {
    val logger = DebugLog()

    class DebugLog {
        fun log(vararg args: Any?) = Timber.d(args.joinToString())
        fun debug(vararg args: Any?) = log(*args)
    }
}
