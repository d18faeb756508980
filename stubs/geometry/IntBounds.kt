// Stand-in for Compose's IntRect under the recovered name geometry.IntBounds.
package geometry

typealias IntBounds = androidx.compose.ui.unit.IntRect
