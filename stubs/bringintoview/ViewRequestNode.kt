// Plain stand-in for Compose foundation's bring-into-view node (library branch of app.dispatch.DispatchTask, kind 7):
// its responder's viewport size and offset, and a child's rectangle in its coordinates.
package bringintoview

import geometry.Bounds
import layout.PlacedLayout
import providers.BoundsProvider

interface ViewRequestNode {
    val responder: Responder

    interface Responder {
        val viewportSize: Long

        fun offsetFor(bounds: Bounds, viewportSize: Long, start: Long): Long
    }

    companion object {
        @JvmStatic
        fun localRect(node: ViewRequestNode, layout: PlacedLayout, bounds: BoundsProvider): Bounds? = bounds.bounds()
    }
}
