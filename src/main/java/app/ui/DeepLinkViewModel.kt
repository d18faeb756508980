/*
 * Backs an account screen reached by deep link. On creation it forwards an http-scheme deep-link
 * intent to the invitation repository while the loader shows, and launches a startup task. Five of
 * its mutable flows are folded with the signed-in account and connection status into contactsFlow.
 * handleAccountStatus turns the repository's account check into alerts or a sign-out, and
 * acceptContact checks the edits before sending them to the repository.
 */
package app.ui

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.alerts.AlertStyle
import app.background.AppWorker
import app.base.ProgressController
import app.calls.ui.ResultChannels
import app.calls.ui.VisibilityState
import app.contacts.OnlineContact
import app.network.RetryPolicy
import app.profile.AvatarChanges
import app.profile.KeepImage
import app.profile.NetworkRequestResult
import app.profile.Update
import app.profile.UserRepository
import app.settings.AppSettings
import contacts.InvitationRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.familycam.R
import ui.account.PhoneInputState

class DeepLinkViewModel(
    val repository: UserRepository,
    val deepLinkHandler: InvitationRepository,
    savedStateHandle: SavedStateHandle,
    val loader: VisibilityState,
    val messenger: ResultChannels,
    val contactStore: AppWorker,
    val appSettings: AppSettings,
    val userId: String,
    private val retryPolicy: RetryPolicy,
) : ProgressController(loader) {
    init {
        val intent = savedStateHandle.get<Intent>("android-support-nav:controller:deepLinkIntent")
        // Only schemes beginning with http pass; intents without data or with other schemes leave
        // the loader hidden and start nothing.
        if (intent != null && intent.data != null && intent.data?.scheme?.startsWith("http") == true) {
            loader.setVisible(true)
            viewModelScope.launch {
                deepLinkHandler.handleDeepLink(intent)
                // Hidden only after handleDeepLink returns, so the loader covers the whole
                // suspended call.
                loader.setVisible(false)
            }
        }
    }

    /**
     * selectedContact and contactInfo reach contactsFlow through ActionLambda2, while isLoading,
     * isSaving and isAccepted become shouldVerifyPhoneNumber, navigateToPhoneVerification and
     * navigateToDelete; isVisible and isFailed do not feed it.
     */
    val selectedContact = MutableStateFlow<ContactInvite?>(null)
    val contactInfo = MutableStateFlow(Edits())
    val isLoading = MutableStateFlow(false)
    val isSaving = MutableStateFlow(false)
    val isVisible = MutableStateFlow(false)
    val isFailed = MutableStateFlow(false)
    val isAccepted = MutableStateFlow(false)

    /**
     * Emits the signed-in user's own account details, as the repository's cache changes, with the
     * edits, the phone input, the verification and deletion flags and the connection state. Account
     * updates while signed out are dropped, so the previous value stays.
     */
    val contactsFlow =
        repository.accounts.observeAccount()
            .filter { accountData -> accountData.isSignedIn }
            .map { user -> AccountDetailsState(user!!, phoneNumberState = PhoneInputState(user.phoneNumber.orEmpty(), regionCode = userId)) }
            .combine(selectedContact) { contact, invite -> ActionLambda2(0)(contact, invite) as AccountDetailsState }
            .combine(contactInfo) { contact, info -> ActionLambda2(1)(contact, info) as AccountDetailsState }
            .combine(isLoading) { contact, isLoading ->
                contact.copy(shouldVerifyPhoneNumber = isLoading)
            }
            .combine(isSaving) { contact, isSaving ->
                contact.copy(navigateToPhoneVerification = isSaving)
            }
            .combine(isAccepted) { contact, isAccepted -> contact.copy(navigateToDelete = isAccepted) }
            .combine(appSettings.internetConnectionStatus) { contact, status ->
                contact.copy(offline = !status)
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(500), null)

    init {
        viewModelScope.launch(block = SuspendTask(this, 0))
    }

    suspend fun handleAccountStatus() {
        setLoading(true)
        // The finally block resets loading even if the check throws or the coroutine is cancelled.
        try {
            when (repository.checkAccountStatus()) {
                NetworkRequestResult.SUCCESS -> Unit
                NetworkRequestResult.NO_CONNECTION -> messenger.enqueue(R.string.alert_no_internet_connection, AlertStyle.ERROR)
                NetworkRequestResult.REQUEST_FAILED -> messenger.enqueue(R.string.alert_something_went_wrong, AlertStyle.ERROR)
                // A disabled account is signed out and then flagged for navigateToDelete through
                // isAccepted.
                NetworkRequestResult.USER_DISABLED -> {
                    contactStoreDelete()
                }
            }
        } finally {
            setLoading(false)
        }
    }

    private suspend fun contactStoreDelete() {
        contactStore.signOut()
        // The flag is handed to runAfterDelay with 500L instead of being set directly.
        runAfterDelay(500L, { isAccepted.value = true }, false)
    }

    /**
     * Returns false without saving when offline, or when a typed phone number differs from the
     * account's; in that case isLoading becomes true, which the state exposes as
     * shouldVerifyPhoneNumber.
     */
    suspend fun acceptContact(): Boolean {
        if (!appSettings.internetConnectionStatus.value) {
            messenger.enqueue(R.string.alert_no_internet_connection, AlertStyle.ERROR)
            return false
        }
        val value = contactInfo.value
        val phoneNumber = value.phoneNumber
        val formattedPhoneNumber = value.formattedPhoneNumber
        if (phoneNumber.hasText()) {
            // replayCache holds this StateFlow's current value, which stays null until a signed-in
            // account has been combined, so user can be null.
            val user = contactsFlow.replayCache.firstOrNull()

            // For example, formatted +15551234 against profile +15551234 goes on to the save,
            // while +15559999 stops here; with no user, only a null formatted number matches.
            if (formattedPhoneNumber == user?.profile?.phoneNumber) {
            } else {
                isLoading.value = true
                return false
            }
        }
        // A name that is null or fails hasText after trimming is sent as null.
        val contactName = value.name?.trim().takeIf { it.hasText() }
        // A new avatar URI wins over deleteAvatar; with neither set, KeepImage is sent.
        val imageUpload =
            value.avatarUri?.let {
                Update(it)
            } ?: if (value.deleteAvatar == true) AvatarChanges.removed else KeepImage
        // True only for a non-null blank formatted number; a null number counts as false.
        val needsVerification = formattedPhoneNumber?.isBlank() == true
        repository.reportResult(contactName, needsVerification, imageUpload)
        return true
    }
}
