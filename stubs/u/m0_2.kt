// Compose animation's EnterTransition under its short name, holding the real one; a(other) is plus. Made from a
// c1_2 it is the scale-in that the data holds.
package u

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.scaleIn

class m0_2(@JvmField val transition: EnterTransition) {
    constructor(data: c1_2) : this(data.scale?.let { scaleIn(it.spec, it.scale, it.origin) } ?: EnterTransition.None)

    fun a(other: m0_2) = m0_2(transition + other.transition)
}
