/*
 * Creates invitations through the repository and exposes the resulting share link as read-only
 * state. Failed results become error alerts on the shared result channel.
 */
package invite

import androidx.lifecycle.viewModelScope
import app.alerts.AlertStyle
import app.base.BaseViewModel
import app.calls.ui.ResultChannels
import app.calls.ui.VisibilityState
import contacts.ContactSyncState
import contacts.InvitationCreated
import contacts.InvitationRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.familycam.R

class InviteViewModel(
    val repository: InvitationRepository,
    val callbacks: ResultChannels,
    visibility: VisibilityState,
) : BaseViewModel(visibility) {
    /**
     * Null means there is no link to share; each created invitation replaces the value with its
     * URL.
     */
    val stateFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    val uiState: StateFlow<String?> = stateFlow.asStateFlow()

    /** Creates an invitation and publishes its link to share, with the alerts of the contacts screen's invite button. */
    fun onSendInvitation() {
        viewModelScope.launch {
            // Loading is switched on before the repository call and switched off after whichever
            // branch runs.
            setLoading(true)
            // Each of the three ContactSyncState results enqueues an error alert with its own
            // message, and none of them publishes a link.
            when (val result = repository.resendInvitation()) {
                is InvitationCreated -> stateFlow.value = result.invitation.url
                ContactSyncState.pending -> callbacks.enqueue(R.string.contacts_invite_limit_reached, AlertStyle.ERROR)
                ContactSyncState.synced -> callbacks.enqueue(R.string.alert_no_internet_connection, AlertStyle.ERROR)
                ContactSyncState.skipped -> callbacks.enqueue(R.string.alert_something_went_wrong, AlertStyle.ERROR)
            }
            setLoading(false)
        }
    }
}
