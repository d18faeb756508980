package app.dispatch

import androidx.compose.runtime.MutableState
import app.contacts.ContactPriority
import app.contacts2.ContactsViewModel
import app.contacts2.onChangePriority

/** The compiled contacts screen's callback of the kind it is built with: 16 saves the picked priority for the phone number and sets the dialog's flag. */
class WhenCallback(private val kind: Int, private val model: Any?, private val key: Any?, private val state: Any?, private val value: Any?) : functions.Function1 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            16 -> {
                (model as ContactsViewModel).onChangePriority(key as String, p1 as ContactPriority)
                (state as MutableState<Any?>).value = value
            }
        }
        return Unit
    }
}
