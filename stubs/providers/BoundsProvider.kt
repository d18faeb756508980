// Plain stand-in for the rectangle a bring-into-view request names (library branch of app.dispatch.DispatchTask, kind 7).
package providers

import geometry.Bounds

fun interface BoundsProvider {
    fun bounds(): Bounds?
}
