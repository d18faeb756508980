// Stand-ins for Compose runtime helpers the library branches call: snapshotFlow, the context's frame clock, a pointer block.
package runtime

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import animation.suspendCall
import kotlin.coroutines.CoroutineContext
import shared.SnapshotFlow

object RuntimeOps {
    /** [read] is the block whose snapshot reads the flow follows. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun snapshotFlowOf(read: Any?): SnapshotFlow = snapshotFlow(read as () -> Any?)

    @OptIn(ExperimentalComposeApi::class)
    @JvmStatic
    fun frameClockOf(context: CoroutineContext): FrameClock = FrameClock(context.monotonicFrameClock)

    class FrameClock(private val clock: MonotonicFrameClock) {
        fun awaitFrame(onFrame: (Long) -> Any?, cont: Any?): Any? = suspendCall(cont) { clock.withFrameNanos(onFrame) }
    }
}

/** The pointer-input body of a selection gesture, run in its own coroutine scope. */
class PointerBlock(
    @JvmField val scope: Any?,
    @JvmField val onEvent: Any?,
    @JvmField val gesture: Any?,
    @JvmField val observer: Any?,
    completion: Any?,
    kind: Int,
)
