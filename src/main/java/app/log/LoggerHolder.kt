package app.log

import timber.log.Timber

/** Holds the alarm code's logger; hands on to Timber. */
object LoggerHolder {
    val logger = DebugLog()
    @JvmField val LOGGER = logger

    class DebugLog {
        fun log(vararg args: Any?) = Timber.d(args.joinToString())
        fun debug(vararg args: Any?) = log(*args)
    }
}

/** The log call Java callers make after reading [LoggerHolder.LOGGER]. */
object Logger {
    @JvmStatic fun log(vararg args: Any?) = LoggerHolder.logger.log(*args)
}
