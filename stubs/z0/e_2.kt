// Stands in for Material3's TextButton under its short name: onClick and content given, the rest defaulted.
package z0

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import c1.call

object e_2 {
    @JvmStatic
    fun i(
        onClick: Function0<Any?>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        content: k1.d_2, composer: Composer, changed: Int, mask: Int,
    ) = composer.call {
        TextButton(onClick = { onClick() }, modifier = modifier ?: Modifier, enabled = mask and 4 != 0 || enabled) { content.invoke(this, currentComposer, 1) }
    }
}
