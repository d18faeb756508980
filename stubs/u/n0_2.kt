// Compose animation's ExitTransition under its short name, holding the real one; a(other) is plus. Made from a
// c1_2 it is the scale-out that the data holds.
package u

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.scaleOut

class n0_2(@JvmField val transition: ExitTransition) {
    constructor(data: c1_2) : this(data.scale?.let { scaleOut(it.spec, it.scale, it.origin) } ?: ExitTransition.None)

    fun a(other: n0_2) = n0_2(transition + other.transition)
}
