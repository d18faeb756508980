// Compose animation's SpringSpec under the name compiled-Compose Java holds a spring by (of IntOffset, as a slide takes it).
package animation

import androidx.compose.ui.unit.IntOffset

class SpringSpec(@JvmField val spec: androidx.compose.animation.core.SpringSpec<IntOffset>)
