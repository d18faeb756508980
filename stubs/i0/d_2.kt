// Compose foundation's RoundedCornerShape under its short name, holding the real one.
package i0

import androidx.compose.ui.graphics.Shape

class d_2(@JvmField val shape: Shape) : Shape by shape {
    override fun equals(other: Any?) = other is d_2 && other.shape == shape

    override fun hashCode() = shape.hashCode()
}
