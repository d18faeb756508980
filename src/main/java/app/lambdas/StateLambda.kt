package app.lambdas

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import c1.call
import org.familycam.R
import ui.account.PhoneInputState

/** Composable bodies that read one state, by kind: 17 is the phone number field's error line, shown while the number is invalid. */
class StateLambda(private val state: Any?, private val kind: Int) : qk.p_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            17 -> {
                val input = state as PhoneInputState
                (composer as Composer).call {
                    if (!input.isValid || input.hasError) Text(stringResource(R.string.account_phone_invalid))
                }
            }
        }
        return Unit
    }
}
