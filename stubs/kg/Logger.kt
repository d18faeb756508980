// Stand-in for Timber's Forest error log under a short name; hands the call on to Timber.
package kg

import timber.log.Timber

object Logger {
    @JvmStatic
    fun logError(vararg args: Any?) = Timber.e(args.joinToString())
}
