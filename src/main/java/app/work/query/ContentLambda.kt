package app.work.query

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import c1.call
import org.familycam.R

/** Composable bodies without captured values, by kind: 29 is the phone number field's label. */
class ContentLambda(private val kind: Int) : qk.p_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            29 -> (composer as Composer).call { Text(stringResource(R.string.account_phone_label)) }
        }
        return Unit
    }
}
