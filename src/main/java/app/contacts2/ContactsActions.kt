package app.contacts2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import androidx.hilt.navigation.compose.hiltViewModel
import app.contacts.ContactPriority
import app.dispatch.DispatchTask
import kotlinx.coroutines.launch
import c1.a1_2
import c1.j1_2
import c1.u_2
import runtime.MutableValue
import org.familycam.R
import z2.m0_2
import androidx.compose.material3.Text as MaterialText

/** The contacts screen's names for its state, its mute choices and its view model's actions. */
typealias MuteDuration = app.contacts.MuteDuration

val MuteDuration.titleRes: Int
    get() = when (this) {
        MuteDuration.ONE_HOUR -> R.string.mute_contact_one_hour
        MuteDuration.ONE_DAY -> R.string.mute_contact_one_day
        MuteDuration.ONE_WEEK -> R.string.mute_contact_one_week
        MuteDuration.FOREVER -> R.string.mute_contact_forever
    }

val ContactsState.isLoading get() = loading
val ContactsState.mutedUntil get() = mutedContacts

/** Text in one of the app's TextStyles. */
@Composable
fun Text(text: String, color: Color = Color.Unspecified, style: m0_2) = MaterialText(text, color = color, style = style.textStyle)

fun ContactsViewModel.onSendInvitation() {
    viewModelScope.launch { loadInvitations() }
}

fun ContactsViewModel.onShareInvite(url: String) {
    invitationUrl.value = url
}

fun ContactsViewModel.onInvitationShared() {
    invitationUrl.value = null
}

fun ContactsViewModel.onCancelInvitation(url: String) {
    val id = contactsState.value.pendingInvitations.firstOrNull { it.url == url }?.id ?: return
    viewModelScope.launch { DeleteContactCoroutine(this@onCancelInvitation, id, 0).run() }
}

fun ContactsViewModel.onChangePriority(id: String, priority: ContactPriority) {
    viewModelScope.launch { updateContact(id, priority.value) }
}

fun ContactsViewModel.onMuteContact(contact: Contact, duration: MuteDuration) {
    viewModelScope.launch { primaryContactRepository.put(contact.profile.id, duration) }
}

/** Removes the contact as the compiled remove confirmation's confirm does (app.dispatch.DispatchTask kind 14). */
fun ContactsViewModel.onRemoveContact(contact: Contact) = DispatchTask(this, contact, j1_2<Any?>(contact), 14).invoke()

/**
 * The remove confirmation: the compiled RemoveContactDialog (kind 0), whose confirm removes the contact through the
 * screen's view model. Its shown state, cleared on confirm and on dismiss, closes it through onDismiss.
 */
@Composable
fun RemoveContactDialog(contact: Contact, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    val viewModel: ContactsViewModel = hiltViewModel()
    val shown = remember(onDismiss) { ShownState(contact, onDismiss) }
    RemoveContactDialog(viewModel, contact, shown, 0).invoke(u_2.of(currentComposer), 1)
}

/** A dialog's shown state whose clearing (null) runs onDismiss. */
private class ShownState(initial: Any?, private val onDismiss: () -> Unit) : a1_2<Any?>, MutableValue<Any?> {
    private val state = mutableStateOf(initial)

    override var value: Any?
        get() = state.value
        set(value) {
            state.value = value
            if (value == null) onDismiss()
        }

    override fun component1(): Any? = value

    override fun component2(): (Any?) -> Unit = { value = it }
}
