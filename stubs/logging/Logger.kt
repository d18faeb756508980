// Stands in for Timber's Forest under another name (get() is the forest itself): the first argument, when a String, is the message, the rest its format arguments.
package logging

import android.util.Log
import timber.log.Timber

object Logger : kg.Logger() {
    /** The logger itself, for callers that ask for it first. */
    @JvmStatic fun get() = this
    @JvmStatic fun log(vararg args: Any?) = emit(Log.DEBUG, args)
    /** Timber writes each line at once: nothing is left to flush. */
    @JvmStatic fun flush() {}
    @JvmStatic fun debug(vararg args: Any?) = emit(Log.DEBUG, args)
    @JvmStatic fun info(vararg args: Any?) = emit(Log.INFO, args)
    @JvmStatic fun warn(vararg args: Any?) = emit(Log.WARN, args)
    @JvmStatic fun error(vararg args: Any?) = emit(Log.ERROR, args)
    @JvmStatic fun logDebug(vararg args: Any?) = emit(Log.DEBUG, args)
    @JvmStatic fun logWarning(vararg args: Any?) = emit(Log.WARN, args)
    @JvmStatic fun reportError(vararg args: Any?) = emit(Log.ERROR, args)

    private fun emit(priority: Int, args: Array<out Any?>) =
        Timber.log(priority, args.firstOrNull() as? String, *args.drop(1).toTypedArray())
}
