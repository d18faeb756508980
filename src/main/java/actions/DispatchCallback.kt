package actions

import androidx.compose.runtime.MutableState
import app.contacts2.ContactsViewModel
import com.renlatra.almetor.contacts.model.Contact

/**
 * A contact's option handler (the compiled RemoveContactDialog's kind 1, kind 17 here): the option chosen in the
 * contact's options dialog becomes what the shared dialog state shows next, in place of the options.
 */
class DispatchCallback(
    val viewModel: ContactsViewModel,
    val contact: Contact,
    private val showState: MutableState<Any?>,
    private val kind: Int,
) : qk.l_2 {
    override fun invoke(option: Any?): Any? {
        showState.value = option
        return Unit
    }
}
