package app.dispatch

import kotlin.jvm.internal.Ref

/**
 * Moves the drag state to each animated value and velocity and remembers the last value.
 */
class AnchorUpdater(
    val scope: DragScope,
    val previous: Ref.FloatRef,
    val kind: Int,
) : (Float, Float) -> Unit {

    /**
     * Both kinds do the same work. Offset and velocity are written together, and the shared ref
     * always holds the last value applied.
     */
    override fun invoke(value: Float, velocity: Float) {
        when (kind) {
            0 -> {
                val state = scope.state
                state.offset.floatValue = value
                state.lastVelocity.floatValue = velocity
                previous.element = value
            }
            else -> {
                val state = scope.state
                state.offset.floatValue = value
                state.lastVelocity.floatValue = velocity
                previous.element = value
            }
        }
    }
}
