// Material3's HorizontalDivider and Button under the names compiled-Compose Java calls (thickness in dp, colour packed
// in a long; a button's content is the compiled row content, given the row's scope under layout.RowScope's name).
package material

import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import c1.call

object MaterialComponents {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun divider(modifier: Modifier, thickness: Float, color: Long, composer: runtime.Composer, changed: Int) {
        composer.call { HorizontalDivider(modifier, thickness.dp, Color(color.toULong())) }
    }

    /** Bit 2 of [default] leaves enabled at its default, true. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun button(onClick: Function0<Any?>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, content: Any,
        composer: runtime.Composer, changed: Int, default: Int) {
        composer.call {
            Button({ onClick() }, modifier ?: Modifier, enabled || default and 4 != 0) {
                (content as Function3<Any?, Any?, Any?, Any?>)(layout.RowScopeOf(this), c1.u_2.of(currentComposer), 0)
            }
        }
    }
}
