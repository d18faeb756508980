// Stand-in for the per-frame callback of Compose's infinite transition; it records each frame's time.
package frames

import animation.InfiniteState

class FrameCallback(
    @JvmField val state: Any?,
    @JvmField val animation: InfiniteState?,
    @JvmField val scale: Any?,
    @JvmField val scope: Any?,
    kind: Int,
) : (Long) -> Unit {
    @JvmField
    var frameTimeNanos = 0L

    override fun invoke(frameTimeNanos: Long) {
        this.frameTimeNanos = frameTimeNanos
    }
}
