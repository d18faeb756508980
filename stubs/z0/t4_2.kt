// Stand-in for Material3's Surface under its short name: the shape is given (mask bit 1 clear), the rest defaulted.
package z0

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import c1.call

object t4_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: k1.d_2, composer: Composer, changed: Int, mask: Int,
    ) = composer.call {
        Surface(modifier ?: Modifier, if (mask and 2 == 0) shape!! else RectangleShape) { content.invoke(currentComposer, 1) }
    }
}
