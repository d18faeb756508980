// Stands in for media3's Assertions.checkState; hands on to it.
package checks

import androidx.media3.common.util.Assertions

object Checks {
    @JvmStatic fun checkState(expression: Boolean) = Assertions.checkState(expression)

    /** Compose's throwIllegalStateException (a library branch of app.dispatch.DispatchTask, kind 7). */
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}
