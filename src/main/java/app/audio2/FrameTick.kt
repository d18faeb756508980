package app.audio2

/** The frame callback of the frame-wait loop (kind 21): it ignores the frame time. */
class HueSweepJob(private val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = Unit
}
