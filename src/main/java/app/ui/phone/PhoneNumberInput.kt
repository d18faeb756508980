package app.ui.phone

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import c1.u_2
import q1.view
import ui.account.AccountPhoneScreenKt
import ui.account.PhoneInputState

/** The account screen's phone number field: the compiled phone screen (AccountPhoneScreenKt.PhoneScreen), read in the user's region. */
@Composable
fun PhoneNumberInput(state: PhoneInputState, onPhoneNumberChanged: (String) -> Unit, modifier: Modifier, enabled: Boolean) =
    AccountPhoneScreenKt.PhoneScreen(state, OnChange(onPhoneNumberChanged), modifier.view(), enabled, jj.d_2.e(), u_2.of(currentComposer), 0)

/** The field's change callback as the compiled screen takes it. */
private class OnChange(private val onChange: (String) -> Unit) : qk.l_2 {
    override fun invoke(p1: Any?): Any? = onChange(p1 as String)

    override fun equals(other: Any?) = other is OnChange && other.onChange == onChange

    override fun hashCode() = onChange.hashCode()
}
