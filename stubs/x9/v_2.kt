// WorkManager's Logger under its short name: d() the logger, e(tag, message) a debug line, handed on to Android's log.
package x9

class v_2 {
    fun e(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }

    companion object {
        private val logger = v_2()

        @JvmStatic fun d(): v_2 = logger
    }
}
