// Plain stand-in for WorkManager's Processor under its short name (a merged class's library branch, app.ui.MultiActionLambda
// kind 2): b the context, k its lock, g the enqueued and f the foreground workers by id, a the foreground wake lock, l its tag.
package y9

class c_2(@JvmField val b: android.content.Context) {
    @JvmField val k = Any()
    @JvmField val g = HashMap<String, b0_2>()
    @JvmField val f = HashMap<String, b0_2>()
    @JvmField var a: android.os.PowerManager.WakeLock? = null

    companion object {
        @JvmField val l = "Processor"
    }
}
