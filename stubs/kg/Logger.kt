// Stand-in for Timber's Forest under a short name, hands the calls on to Timber; logging.Logger, the forest the Java
// callers hold, is one.
package kg

import timber.log.Timber

open class Logger {
    companion object {
        @JvmStatic
        fun logError(vararg args: Any?) = Timber.e(args.joinToString())

        @JvmStatic
        fun info(vararg args: Any?) = logging.Logger.info(*args)
    }
}
