/*
 * Runs one of two suspend flows chosen by caseId. With caseId 0 it sends url as an invitation
 * through the deep-link handler; with any other value it submits url as a phone number to the
 * repository. Each result becomes an error alert or a view-model state change, and a finally block
 * resets the UI either way.
 */
package app.ui

import alerts.AlertStyle
import app.profile.ProfileStepV
import contacts.CacheEvent
import contacts.LinkResultFailed
import errors.IllegalStateFailure
import org.familycam.R
import progress.ProgressController

// Runs the flow selected by caseId against the view model, using url as input.
class InvitationLinkHandler(
    private val caseId: Int,
    private val viewModel: DeepLinkViewModel,
    private val url: String
) {
    suspend fun run() {
        when (caseId) {
            0 -> {
                // These are read before the suspending call, so the finally block clears the same
                // loader and contact objects even if the view model's fields are replaced
                // meanwhile.
                val contact = viewModel.selectedContact
                val loader = viewModel.loader
                val messenger = viewModel.messenger
                try {
                    val result = viewModel.deepLinkHandler.sendInvitation(url)
                    when (result) {
                        // Three cache events share the generic error alert. A LinkResultFailed
                        // result shows nothing. Any other value throws, and finally still runs.
                        CacheEvent.removed, CacheEvent.added, CacheEvent.cleared ->
                            messenger.enqueue(R.string.alert_something_went_wrong, AlertStyle.ERROR)
                        CacheEvent.updated ->
                            messenger.enqueue(R.string.alert_invitation_url_invalid_or_expired, AlertStyle.ERROR)
                        is LinkResultFailed -> {}
                        else -> throw IllegalStateFailure(0)
                    }
                } finally {
                    // Runs after success, an alert or an exception.
                    loader.setVisible(false)
                    contact.value = null
                }
            }
            else -> {
                try {
                    // Progress is switched off in finally, so it is cleared even when
                    // updatePhoneNumber or the unmatched-result branch throws.
                    ProgressController.setProgress(viewModel, true)
                    val result = viewModel.repository.updatePhoneNumber(url)
                    when (result) {
                        ProfileStepV.Error, ProfileStepV.UnexpectedError ->
                            viewModel.messenger.enqueue(R.string.alert_something_went_wrong, AlertStyle.ERROR)
                        ProfileStepV.Saving -> viewModel.isSaving.value = true
                        ProfileStepV.Failed -> viewModel.isFailed.value = true
                        // copy changes only phoneNumberValid and keeps the other contact fields.
                        ProfileStepV.InvalidPhoneNumber -> viewModel.contactInfo.value =
                            viewModel.contactInfo.value.copy(phoneNumberValid = false)
                        ProfileStepV.Accepted -> viewModel.isAccepted.value = true
                        ProfileStepV.FormattedNumberCleared -> viewModel.contactInfo.value =
                            viewModel.contactInfo.value.copy(formattedPhoneNumber = null)
                        else -> throw IllegalStateFailure(0)
                    }
                } finally {
                    ProgressController.setProgress(viewModel, false)
                }
            }
        }
    }
}
