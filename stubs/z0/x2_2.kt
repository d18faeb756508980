// Material3's OutlinedTextField under its short name (x2_2.a), called with the compiled caller's composer: the
// value, its change callback, modifier, enabled flag, label, supporting text, error flag, visual transformation,
// keyboard options, single-line flag and line limits; the slots the compiled caller leaves null keep their defaults.
package z0

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import c1.call
import j0.t0_2
import k1.d_2
import qk.l_2

object x2_2 {
    @JvmStatic
    fun a(
        value: String, onValueChange: l_2, modifier: Modifier?, enabled: Boolean, textStyle: Any?, label: d_2?,
        placeholder: Any?, supportingText: d_2?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: t0_2?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: Any?, colors: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.call {
        OutlinedTextField(
            value, { onValueChange.invoke(it) }, modifier ?: Modifier, enabled,
            label = label?.let { block -> { block.invoke(currentComposer, 0) } },
            supportingText = supportingText?.let { block -> { block.invoke(currentComposer, 0) } },
            isError = isError,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardOptions = keyboardOptions?.options ?: androidx.compose.foundation.text.KeyboardOptions.Default,
            singleLine = singleLine,
            maxLines = if (singleLine) 1 else maxLines.coerceAtLeast(1),
            minLines = minLines.coerceAtLeast(1),
        )
    }
}
