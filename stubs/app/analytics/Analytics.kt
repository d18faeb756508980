// The Crashlytics stand-in (analytics.Analytics) under the second name the app's callers use: report records a
// non-fatal error as recordError does.
package app.analytics

class Analytics : analytics.Analytics() {
    companion object {
        @JvmStatic fun report(error: Throwable) = recordError(error)

        @JvmStatic fun setKey(key: String, value: String) = analytics.Analytics.setKey(key, value)

        @JvmStatic fun recordError(error: Throwable) = analytics.Analytics.recordError(error)
    }
}
