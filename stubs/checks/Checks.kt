// Stands in for media3's Assertions.checkState; hands on to it.
package checks

import androidx.media3.common.util.Assertions

object Checks {
    @JvmStatic fun checkState(expression: Boolean) = Assertions.checkState(expression)
}
