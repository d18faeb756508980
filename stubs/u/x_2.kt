// Compose animation's AnimatedVisibilityScope under its short name, as compiled AnimatedVisibility content takes it.
package u

import androidx.compose.animation.AnimatedVisibilityScope

class x_2(@JvmField val scope: AnimatedVisibilityScope)
