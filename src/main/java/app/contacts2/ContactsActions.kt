package app.contacts2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import app.contacts.ContactPriority
import app.ui.dialog.DialogCard
import kotlinx.coroutines.launch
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

fun ContactsViewModel.onRemoveContact(contact: Contact) {
    viewModelScope.launch { DeleteContactCoroutine(this@onRemoveContact, contact.profile.id, 1).run() }
}

/** The remove confirmation as the compiled RemoveContactDialog (kind 0) draws it: the contact's name, confirm and cancel. */
@Composable
fun RemoveContactDialog(contact: Contact, onConfirm: () -> Unit, onDismiss: () -> Unit) = DialogCard(
    icon = R.drawable.ic_person_remove_24px,
    title = R.string.contacts_remove_title,
    content = { MaterialText(contact.profile.username) },
    confirmText = R.string.contacts_remove_confirm,
    onConfirm = onConfirm,
    dismissText = R.string.contacts_remove_cancel,
    onDismiss = onDismiss,
)
