// Plain stand-in for Firebase's heartbeat store (Firebase is not served), as a library branch of app.callbacks.DispatchFunction (kind 16) prunes it: the day key of a time
// and the key of the stored count.
package app.stats

class ActiveDaysTracker {
    fun dayKey(millis: Long): String = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(java.util.Date(millis))

    companion object {
        @JvmField val COUNT_KEY = m5.d_2<Long>("fire-count")
    }
}
