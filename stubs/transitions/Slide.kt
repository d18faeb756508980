// Compose animation's Slide (an offset for the content's size, and its spec) under the name compiled-Compose Java builds.
package transitions

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import animation.SpringSpec

class Slide(@JvmField val slideOffset: (IntSize) -> IntOffset, @JvmField val animationSpec: SpringSpec)
