// Compose's read of a coroutine scope's animation duration scale (MotionDurationScale, 1 when absent), as the snapshot block androidx.lifecycle.j0_2 builds with kind 25.
package providers

import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.CoroutineScope

class ScopeProvider(private val scope: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        25 -> (scope as CoroutineScope).coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        else -> throw IllegalArgumentException("kind $kind")
    }
}
