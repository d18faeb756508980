// Stand-in for Compose's Easing (a curve mapping a 0..1 fraction).
package easing

import androidx.compose.animation.core.Easing

interface Curve : Easing
