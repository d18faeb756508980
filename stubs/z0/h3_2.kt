// Stand-in for Material3's RadioButton(selected, onClick, modifier, enabled, colors) under its short name; a bit set
// in the mask keeps that argument's default (bit 3: enabled).
package z0

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import c1.call

object h3_2 {
    @JvmStatic
    fun a(selected: Boolean, onClick: Function0<Any?>?, modifier: Modifier?, enabled: Boolean, colors: Any?, composer: Composer, changed: Int, mask: Int) =
        composer.call {
            RadioButton(selected, onClick?.let { { it() } }, modifier ?: Modifier, if (mask and 8 == 0) enabled else true)
        }
}
