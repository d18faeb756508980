/*
 * Runs either the invitation resend (kind 0, returning Unit) or a contacts refresh whose result
 * feeds contactsState.
 */
package app.contacts2

import contacts.RefreshResult
import contacts.RefreshedContacts

class LoadContactsCoroutine(
    private val viewModel: ContactsViewModel,
    private val kind: Int,
) {

    suspend fun run(): Any? = when (kind) {
        0 -> viewModel.loadInvitations()
        else -> {
            // Only RefreshedContacts becomes Success, keeping its contacts and cache flag. Every
            // other result, listed or not, maps to PendingHeaderLambda.INSTANCE.
            when (val contactResult = viewModel.contactsRepository.refreshContacts()) {
                RefreshResult.success,
                RefreshResult.empty,
                RefreshResult.stale -> PendingHeaderLambda.INSTANCE

                is RefreshedContacts -> {
                    Success(
                        contacts = contactResult.contacts,
                        fromCache = contactResult.fromCache,
                    )
                }
                else -> PendingHeaderLambda.INSTANCE
            }
        }
    }
}
