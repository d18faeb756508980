// Stands in for Firebase Crashlytics (Firebase is not served) under the name the app's callers use: the custom keys
// and the recorded non-fatal errors are kept on this machine and written to Android's log; getInstance() holds the
// event log that timed messages are written to.
package analytics

import android.util.Log
import eventlog.EventLog
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

open class Analytics {
    @JvmField val eventLog = EventLog()

    companion object {
        /** The custom keys set so far, each with its latest value. */
        @JvmField val keys = ConcurrentHashMap<String, String>()

        /** The non-fatal errors recorded so far. */
        @JvmField val errors = CopyOnWriteArrayList<Throwable>()

        private val instance by lazy { app.analytics.Analytics() }

        @JvmStatic fun getInstance(): Analytics = instance

        @JvmStatic fun setKey(key: String, value: String) {
            keys[key] = value
        }

        @JvmStatic fun recordError(error: Throwable) {
            errors.add(error)
            Log.w("Analytics", "Non-fatal: " + error.message, error.cause)
        }
    }
}
