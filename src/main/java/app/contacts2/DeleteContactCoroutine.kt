/*
 * Runs one of three operations chosen by kind: 0 cancels invitation id, 1 deletes contact id, any
 * other value evicts id from the model's primary contact cache. Results become error alerts
 * through the model's messageDisplayer. A completed delete emits on inviteEvents so the list
 * reloads.
 */
package app.contacts2

import app.alerts.AlertStyle
import contacts.InviteAction
import contacts.SyncStatus
import org.familycam.R

class DeleteContactCoroutine(
    private val viewModel: ContactsViewModel,
    private val id: String,
    private val kind: Int,
) {

    suspend fun run() {
        when (kind) {
            0 -> {
                val errorStyle = AlertStyle.ERROR
                viewModel.setLoading(true)
                // accept and cancel show the generic error; resend and decline finish silently.
                when (viewModel.invitationRepository.cancelInvitation(id)) {
                    InviteAction.accept,
                    InviteAction.cancel -> {
                        viewModel.messageDisplayer.enqueue(
                            R.string.alert_something_went_wrong, errorStyle
                        )
                    }

                    InviteAction.resend,
                    InviteAction.decline -> Unit
                }
                viewModel.setLoading(false)
            }

            1 -> {
                val errorStyle = AlertStyle.ERROR
                // finally clears loading even if deleteContact throws.
                try {
                    val status = viewModel.contactsRepository.deleteContact(id)
                    when (status) {
                        // idle is reported as the last primary contact; only done triggers a
                        // reload.
                        SyncStatus.idle -> viewModel.messageDisplayer.enqueue(
                            R.string.alert_cannot_delete_last_primary_contact, errorStyle
                        )

                        SyncStatus.paused,
                        SyncStatus.failed,
                        SyncStatus.running -> viewModel.messageDisplayer.enqueue(
                            R.string.alert_something_went_wrong, errorStyle
                        )

                        SyncStatus.done -> viewModel.inviteEvents.tryEmit(Unit)
                    }
                } finally {
                    viewModel.setLoading(false)
                }
            }

            else -> viewModel.primaryContactRepository.evict(id)
        }
    }
}
