/*
 * Animates a drag offset to the position a target anchor has, feeding each frame's value and
 * velocity to an AnchorUpdater; a target with no position leaves the offset alone.
 */
package app.dispatch

import animation.animate
import kotlin.jvm.internal.Ref
import sheets.AnchorConfig

/**
     * Animates the offset of [d] from its current value to the position of [target], if [anchors]
     * has a position for it.
     */
    internal suspend fun animateToClosestAnchor(
        updater: DragScope,
        anchors: MapDraggableAnchors<Any?>,
        target: Any?,
        d: UaDefaults,
        velocity: Float
    ) {
        val targetOffset = anchors.positionOf(target)
        if (!targetOffset.isNaN()) {
            val startPosition: Float
            val endPosition: Float
            val previousValue = Ref.FloatRef()
            
            // A NaN current offset starts the animation from 0 instead.
            startPosition = 
                if (d.offset.floatValue.isNaN()) {
                    0f
                } else {
                    d.offset.floatValue
                }
            endPosition = targetOffset
            // The previous value is seeded with the start so the updater begins from it.
            previousValue.element = startPosition
            animate(
                startPosition,
                endPosition,
                velocity,
                (d.configState.current as AnchorConfig).animationSpec,
                AnchorUpdater(updater, previousValue, 0)
            )
        }
    }
