// Plain stand-in for the Compose recomposer's effect-job completion handler (DispatchFunction2 kind 7, a library branch on
// no job's path): once the job ends, the recomposer is shut down with the cause.
package app.dispatch

class AlternateDispatcherHandler7(private val kind: Int, private val target: Any?, private val cause: Throwable?) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        val recomposer = target as c1.z1_2
        synchronized(recomposer.c) {
            recomposer.e = error ?: cause
            recomposer.u.n(null, c1.v1_2.ShutDown)
        }
    }
}
