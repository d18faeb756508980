/*
 * Renders the contacts screen and its dialogs with Jetpack Compose, turning a ContactsState into a
 * contact list, pending-invitation rows and an invite button. ContactsRoute collects state from
 * ContactsViewModel and holds which contact is selected or awaiting an action. A tap on a contact
 * opens the ContactListItemRow sheet. Each sheet button closes the sheet and records a pending
 * action, and that action opens the priority, mute or remove dialog. Confirmed choices go back to
 * the view model. ShareInviteLink opens the system share chooser whenever the state carries a new
 * invitation URL.
 */
@file:JvmName("ContactsScreenKt")

package app.contacts2

import c1.call
import android.content.Intent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.contacts.ContactPriority
import app.contacts2.RemoveContactDialog
import app.ui.avatar.Avatar
import app.ui.components.Banner
import app.ui.components.PrimaryButton
import app.ui.components.TopBar
import app.ui.components.buttonHeight
import app.ui.dialog.DialogCard
import app.ui.theme.TextStyles
import com.renlatra.almetor.contacts.model.Contact
import org.familycam.R
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun ContactPriorityDialog(
    priority: ContactPriority,
    onDismiss: () -> Unit,
    onSave: (ContactPriority) -> Unit,
) {
    // The incoming priority only seeds the selection on first composition; later changes to the
    // parameter do not reset it, while rememberSaveable keeps the user's pick across configuration
    // changes.
    var selectedPriority by rememberSaveable { mutableStateOf(priority) }
    DialogCard(
        icon = R.drawable.ic_notifications_active_24px,
        title = R.string.change_contact_priority_title,
        content = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // One radio-style row per enum entry in declaration order; exactly one row is
                // checked because checked compares against the single selectedPriority.
                ContactPriority.values().forEach { option ->
                    TwoLineRow(
                        title = stringResource(option.titleRes),
                        subtitle = stringResource(option.descriptionRes),
                        checked = option == selectedPriority,
                        onClick = { selectedPriority = option },
                    )
                }
            }
        },
        confirmText = R.string.save,
        onConfirm = { onSave(selectedPriority) },
        dismissText = R.string.cancel,
        onDismiss = onDismiss,
    )
}

@Composable
fun ContactItem(
    contact: Contact,
    modifier: Modifier = Modifier,
    muted: Boolean = false,
    onClick: (() -> Unit)?,
) {
    val profile = contact.profile
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // With a URL the remote avatar fills the bordered circle; otherwise a grey circle shows a
        // centred person icon at half the avatar size.
        if (profile.avatarUrl != null) {
            Box(
                Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .border(1.dp, MaterialTheme.colorScheme.primary, CircleShape),
            ) {
                Avatar(profile.avatarUrl, Modifier.fillMaxSize().clip(CircleShape))
            }
        } else {
            // Placeholder avatar when the contact has no picture
            Box(
                Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .border(1.dp, MaterialTheme.colorScheme.primary, CircleShape)
                    .background(colorResource(R.color.mercury)),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_person_outline),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
            }
        }
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) makes the name column take the leftover width, which pushes the mute icon and
        // menu button to the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(profile.username, style = TextStyles.titleMedium)
            // Only priorities 0 and 1 get a label; any other value, including one the enum does
            // not map, shows the username alone.
            val priorityText = when (contact.priority) {
                0 -> stringResource(R.string.priority_primary)
                1 -> stringResource(R.string.priority_secondary)
                else -> null
            }
            if (priorityText != null) {
                Text(
                    priorityText,
                    color = MaterialTheme.colorScheme.primary,
                    style = TextStyles.labelMedium,
                )
            }
        }
        // The caller decides muted, usually through isMuted, so this row never reads the mute map
        // itself.
        if (muted) {
            Icon(
                painter = painterResource(R.drawable.ic_notifications_off),
                contentDescription = stringResource(R.string.contact_muted_content_description),
                tint = colorResource(R.color.emperor),
            )
        }
        // A null onClick hides the overflow button; the bottom sheet header passes null so the
        // contact cannot reopen its own menu.
        if (onClick != null) {
            IconButton(onClick = onClick) {
                Icon(Icons.Default.MoreVert, contentDescription = null)
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContactListItemRow(
    contact: Contact,
    onDismiss: () -> Unit,
    onChangePriority: (Contact) -> Unit,
    onMute: (Contact) -> Unit,
    muted: Boolean,
    onRemove: (Contact) -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.padding(bottom = 32.dp)) {
            ContactItem(contact = contact, modifier = Modifier.padding(16.dp), muted = muted, onClick = null)
            // Each button closes the sheet first and then reports the contact it was given, so the
            // action still has the contact after the caller clears its selection.
            TextButton(onClick = { onDismiss(); onChangePriority(contact) }) {
                Text(stringResource(R.string.change_contact_priority_title))
            }
            TextButton(onClick = { onDismiss(); onMute(contact) }) {
                Text(stringResource(R.string.mute_contact_title))
            }
            TextButton(onClick = { onDismiss(); onRemove(contact) }) {
                Text(stringResource(R.string.remove_contact))
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContactsList(
    state: ContactsState,
    onSendInvitation: () -> Unit,
    onContactClick: (Contact) -> Unit,
    onShareInvite: (String) -> Unit,
    onCancelInvitation: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val contacts = state.contacts
    val pendingInvitations = state.pendingInvitations
    val isOffline = state.offline
    Column(modifier) {
        // When offline, the banner sits above the top bar and the bar drops its window insets so
        // the status bar padding is not applied twice.
        if (isOffline) Banner(R.string.contacts_offline_banner)
        TopBar(
            titleRes = R.string.contacts_title,
            // The offline banner already covers the status bar area
            windowInsets = if (isOffline) WindowInsets(0, 0, 0, 0) else TopAppBarDefaults.windowInsets,
        )
        // Branch order matters: the spinner shows only while loading with nothing cached, so a
        // refresh over existing contacts keeps the list on screen.
        when {
            state.isLoading && contacts.isEmpty() ->
                Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            contacts.isEmpty() ->
                Box(
                    Modifier.weight(1f).fillMaxWidth().padding(horizontal = 32.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // An empty list gets a different message when the load failed and no cached
                    // data exists, so an empty address book and a failed first load read
                    // differently.
                    val message = if (state.loadFailedWithNoCache) R.string.contacts_empty_load_failed else R.string.contacts_empty
                    Text(
                        stringResource(message),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            else -> {
                LazyColumn(modifier = Modifier.weight(1f)) {
                    // Items have no explicit key, so list positions, not contact ids, identify
                    // rows across updates.
                    items(state.contacts) { contact ->
                        ContactItem(
                            contact = contact,
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                            muted = isMuted(contact.profile.id, state.mutedUntil),
                            onClick = { onContactClick(contact) },
                        )
                    }
                }
            }
        }
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Column(
                modifier = Modifier.padding(bottom = 32.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (pendingInvitations.isNotEmpty()) {
                    // Share and cancel both identify the invitation by its URL; both are disabled
                    // offline.
                    pendingInvitations.forEach { invitation ->
                        PendingInvitationItem(
                            invitation = invitation,
                            onShare = { onShareInvite(invitation.url) },
                            onCancel = { onCancelInvitation(invitation.url) },
                            enabled = !isOffline,
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        )
                    }
                } else {
                    Text(stringResource(R.string.contacts_invite_contact), style = MaterialTheme.typography.bodyLarge)
                }
                Spacer(modifier = Modifier.height(16.dp))
                // Two or more pending invitations replace the invite button with a limit message;
                // the count 2 is passed as the format argument, and with one invitation the button
                // still shows.
                if (pendingInvitations.size >= 2) {
                    Text(
                        stringResource(R.string.contacts_invite_limit_reached_detail, 2),
                        modifier = Modifier.padding(horizontal = 32.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                } else {
                    PrimaryButton(
                        onClick = onSendInvitation,
                        modifier = Modifier.fillMaxWidth(0.8f).padding(horizontal = 16.dp).buttonHeight(),
                        enabled = !isOffline,
                    ) {
                        Text(stringResource(R.string.contacts_invite_button))
                    }
                }
            }
        }
    }
}

@Composable
fun ContactsRoute(
    viewModel: ContactsViewModel = hiltViewModel(),
) {
    // The local holders below use remember, not rememberSaveable, so a selection or pending action
    // is lost on configuration change.
    val state by viewModel.contactsState.collectAsState()
    var selectedContact      by remember { mutableStateOf<Contact?>(null) }
    // Each pending holder stores the contact chosen in the sheet; setting it is what opens the
    // matching dialog below.
    var pendingListAction    by remember { mutableStateOf<Contact?>(null) }
    var pendingMuteToggle    by remember { mutableStateOf<Contact?>(null) }
    var pendingRemoveContact by remember { mutableStateOf<Contact?>(null) }

    ContactsList(
        state                   = state,
        onSendInvitation        = viewModel::onSendInvitation,
        onContactClick          = { selectedContact = it },
        onShareInvite           = viewModel::onShareInvite,
        onCancelInvitation      = viewModel::onCancelInvitation,
    )

    ShareInviteLink(
        invitationUrl = state.invitationUrl,
        onShared      = viewModel::onInvitationShared,
    )

    selectedContact?.let { contact ->
        ContactListItemRow(
            contact          = contact,
            onDismiss        = { selectedContact = null },
            onChangePriority = { pendingListAction = it },
            onMute           = { pendingMuteToggle = it },
            muted            = isMuted(contact.profile.id, state.mutedUntil),
            onRemove         = { pendingRemoveContact = it },
        )
    }

    // The id is read once when the dialog opens and captured by onSave, so the save targets that
    // contact.
    val priorityContactId = pendingListAction?.profile?.id
    if (priorityContactId != null) {
        // Priority editor dialog
        val priority = ContactPriority.values().firstOrNull { it.value == pendingListAction?.priority }
            ?: ContactPriority.DEFAULT
        // Dialogs are chosen in a fixed order (priority, then mute, then remove), so at most one
        // shows; a later pending action waits until the earlier one is cleared.
        Dialog(onDismissRequest = { pendingListAction = null }) {
            ContactPriorityDialog(
                priority  = priority,
                onDismiss = { pendingListAction = null },
                onSave    = {
                    viewModel.onChangePriority(priorityContactId, it)
                    pendingListAction = null
                },
            )
        }
    } else if (pendingMuteToggle != null) {
        // Mute dialog
        val contact = pendingMuteToggle!!
        Dialog(onDismissRequest = { pendingMuteToggle = null }) {
            MuteContactDialog(
                onDismiss = { pendingMuteToggle = null },
                onSave    = {
                    viewModel.onMuteContact(contact, it)
                    pendingMuteToggle = null
                },
            )
        }
    } else {
        // Remove is reached only when neither a priority nor a mute action is pending.
        pendingRemoveContact?.let { contact ->
            Dialog(onDismissRequest = { pendingRemoveContact = null }) {
                RemoveContactDialog(
                    contact   = contact,
                    onConfirm = {
                        viewModel.onRemoveContact(contact)
                        pendingRemoveContact = null
                    },
                    onDismiss = { pendingRemoveContact = null },
                )
            }
        }
    }
}

@Composable
fun ShareInviteLink(invitationUrl: String?, onShared: () -> Unit) {
    // The context is read during composition so the effect can start the chooser activity.
    val context = LocalContext.current
    // Keyed on the URL, the effect runs again only when the URL changes; recompositions with the
    // same URL do not reopen the chooser, but a change to null and back to the same URL does.
    LaunchedEffect(invitationUrl) {
        if (invitationUrl != null) {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, invitationUrl)
            }
            // A null chooser title lets the platform use its default. onShared runs right after
            // the chooser starts, not after the user picks a target.
            context.startActivity(Intent.createChooser(intent, null))
            onShared()
        }
    }
}

@Composable
fun MuteContactDialog(onDismiss: () -> Unit, onSave: (MuteDuration) -> Unit) {
    // Starts on the first declared duration each time the dialog is freshly composed, and the
    // saved pick survives configuration changes.
    var selectedDuration by rememberSaveable { mutableStateOf(MuteDuration.values().first()) }
    DialogCard(
        icon        = R.drawable.ic_notifications_off,
        title       = R.string.mute_contact_title,
        content     = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Every duration gets a row; the selection is reported only when Save is tapped.
                MuteDuration.values().forEach { duration ->
                    SelectableRow(
                        title = stringResource(duration.titleRes),
                        selected = duration == selectedDuration,
                        onClick = { selectedDuration = duration },
                    )
                }
            }
        },
        confirmText = R.string.save,
        onConfirm   = { onSave(selectedDuration) },
        dismissText = R.string.cancel,
        onDismiss   = onDismiss,
    )
}

@Composable
fun SelectableRow(
    title: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Selected rows get the primary border and a 35 percent tinted primary container; unselected
    // rows use the outline variant on the plain surface.
    val border = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant
    val surface = if (selected) {
        MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.35f)
    } else {
        MaterialTheme.colorScheme.surface
    }
    Surface(
        modifier = Modifier.fillMaxWidth().clickable(role = Role.RadioButton, onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        color = surface,
        border = BorderStroke(1.dp, border),
    ) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The radio has no click handler of its own, so taps reach the surrounding surface and
            // the indicator only mirrors selected.
            RadioButton(selected = selected, onClick = null)
            Spacer(modifier = Modifier.width(16.dp))
            Text(text = title, style = MaterialTheme.typography.bodyLarge)
        }
    }
}

@Composable
fun TwoLineRow(
    title: String,
    subtitle: String,
    checked: Boolean,
    onClick: () -> Unit,
) {
    // Same selected styling as SelectableRow, so both dialogs look alike.
    val border = if (checked) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant
    val surface = if (checked) {
        MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.35f)
    } else {
        MaterialTheme.colorScheme.surface
    }
    Surface(
        modifier = Modifier.fillMaxWidth().clickable(role = Role.RadioButton, onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        color = surface,
        border = BorderStroke(1.dp, border),
    ) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = checked, onClick = null)
            Spacer(modifier = Modifier.width(16.dp))
            // weight(1f) lets long subtitles wrap inside the remaining width instead of pushing
            // past the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.titleSmall)
                Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/**
 * Mute map values are epoch-millisecond end times keyed by profile id; a missing entry counts as 0
 * and is never muted. For example, an end time 60000 ms ahead returns true, while an end time
 * equal to the current millisecond returns false.
 */
fun isMuted(contactId: String, muteMap: Map<String, Long>): Boolean {
    val until = muteMap[contactId] ?: 0L
    return until > System.currentTimeMillis()
}

/** A contact's options as a dialog (the compiled screen's form of ContactListItemRow): each option's title is what onSelect gets. */
@Composable
fun contactOptionsDialog(onDismiss: () -> Any?, onSelect: (Any?) -> Any?) = Dialog(onDismissRequest = { onDismiss() }) {
    // The card holds three text buttons in a column, one per contact action.
    androidx.compose.material3.Card {
        Column {
            // Each option is a string resource id, so onSelect receives that Int id, and the same
            // id supplies the button label.
            for (option in listOf(R.string.change_contact_priority_title, R.string.mute_contact_title, R.string.remove_contact)) {
                // Selecting an option only calls onSelect; the dialog itself calls onDismiss only
                // on a dismiss request such as back or an outside tap.
                TextButton(onClick = { onSelect(option) }) { Text(stringResource(option)) }
            }
        }
    }
}

/** The priority dialog as the compiled contacts screen calls it, the composer passed by hand: ContactPriorityDialog. */
fun PriorityDialog(priority: app.contacts.model.ContactPriority, onDismiss: Function0<Any?>, onSave: Function1<Any?, Any?>, composer: runtime.Composer, changed: Int) =
    composer.call { ContactPriorityDialog(priority as ContactPriority, { onDismiss() }) { onSave(it) } }
