// Stands in for Retrofit's base-URL check and a task failure listener that logs the failure.
package failures

import com.google.android.gms.tasks.OnFailureListener
import timber.log.Timber

class FailureHandler(val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) = Timber.e(e)

    companion object {
        @JvmStatic fun failWith(value: Any?, prefix: String): Nothing = throw IllegalArgumentException(prefix + value)
    }
}
