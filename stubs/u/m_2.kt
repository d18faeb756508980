// Stands in for Compose animation's AnimatedContentScope under its short name: the scope a destination's content
// runs in (the scope itself is sealed, so this holds it).
package u

import androidx.compose.animation.AnimatedContentScope

class m_2(@JvmField val scope: AnimatedContentScope)
