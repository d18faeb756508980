/*
 * Drives the contacts screen. A replayed invite event starts a contacts refresh, and the result is
 * folded with the invitation URL, the status store and two repository observers into one
 * ContactsState flow. A deep link read once in init, validateInvitationUrl, updateContact and
 * loadInvitations switch the shared loading flag around repository calls. They turn each result
 * into an error alert or a silent success, and emit on inviteEvents when the list must reload.
 */
package app.contacts2

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.alarm.CoroutineTask
import app.alarm.ResumableLambda
import app.alerts.AlertStyle
import app.background.ContactsRepository
import app.base.ProgressController
import app.calls.ui.ResultChannels
import app.calls.ui.VisibilityState
import app.dispatch.FlowCombiner
import app.almetor.async.CoroutineTasks
import app.player.ui.StateCombineLambda
import app.store.StatusStore
import app.tasks.DelayedAction
import app.ui.ActionLambda2
import com.renlatra.almetor.calls.CallFlowCombiner
import contacts.ContactAction
import contacts.ContactCache
import contacts.ContactSyncState
import contacts.InvitationCreated
import contacts.InvitationRepository
import contacts.LinkResultFailed
import contacts.LinkResultLimitReached
import contacts.LinkResultSourceInvalid
import contacts.LinkResultSuccess
import contacts.LinkResultUrlFailed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.familycam.R

/**
 * Repositories and messageDisplayer are public because DeleteContactCoroutine and
 * LoadContactsCoroutine call them directly.
 */
@HiltViewModel
class ContactsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val contactsRepository: ContactsRepository,
    val invitationRepository: InvitationRepository,
    val primaryContactRepository: ContactCache,
    val dataStore: StatusStore,
    val messageDisplayer: ResultChannels,
    visibilityState: VisibilityState,
) : ProgressController(visibilityState), app.links.LinkHandler {

    // Replayed so that the first collector triggers an initial load.
    val inviteEvents = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 1
    ).apply {
        // With no collector yet, this emit just becomes the replayed value. Later tryEmit calls
        // here and in the helpers reuse the flow to request a reload without suspending.
        tryEmit(Unit)
    }

    val invitationUrl = MutableStateFlow<String?>(null)

    /**
     * Each CallFlowCombiner layer adds one source to the state built inside it, innermost first:
     * load results, invitationUrl, dataStore.state, then the invitation and primary contact
     * repository observers. WhileSubscribed(5000L) keeps upstream alive 5 s after the last
     * subscriber leaves, and ContactsState() is shown until the first value.
     */
    val contactsState: StateFlow<ContactsState> = CallFlowCombiner(
        CallFlowCombiner(
            CallFlowCombiner(
                CallFlowCombiner(
                    CallFlowCombiner(
                        ContactsState(),
                        kn.s_2(
                            kn.s_2(
                                inviteEvents.mapLatest {
                                    // mapLatest cancels a refresh still running when a new event
                                    // arrives, so only the newest result reaches the state. Kind 1
                                    // selects the refresh branch.
                                    LoadContactsCoroutine(this, 1).run()
                                },
                                CoroutineTask(2, null, 6)
                            ),
                            ResumableLambda(19, null, this),
                            4
                        ),
                        ActionLambda2(3, null, 14)
                    ),
                    invitationUrl,
                    ActionLambda2(3, null, 15)
                ),
                dataStore.state,
                StateCombineLambda(3, null, 1)
            ),
            FlowCombiner(10, invitationRepository.dispatcher.observe(), invitationRepository),
            ActionLambda2(3, null, 16)
        ),
        FlowCombiner(9, primaryContactRepository.dispatcher.observe(), primaryContactRepository),
        ActionLambda2(3, null, 17)
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), ContactsState()) as StateFlow<ContactsState>

    init {
        // remove reads and deletes the entry, so the deep link is handled only once.
        val deepLinkIntent =
            savedStateHandle.remove<Intent>("android-support-nav:controller:deepLinkIntent")
        val data: Uri? = deepLinkIntent?.data
        // Only links with this host are handled, and loading is raised before the launch so it
        // covers the handling.
        if (data != null && data.host == "api.app.example") {
            setLoading(true)
            viewModelScope.launch(block = CoroutineTasks(this, data, null, 1))
        }
    }

    /**
     * An invalid or expired URL gets its own alert, while limit reached and invalid source share
     * the generic one. LinkResultFailed only requests a reload. The setLoading(false) after the
     * when runs on every outcome.
     */
    override suspend fun validateInvitationUrl(url: String) {
        when (invitationRepository.sendInvitation(url)) {
            LinkResultSuccess -> Unit

            LinkResultUrlFailed -> {
                setLoading(false)
                messageDisplayer.enqueue(
                    R.string.alert_invitation_url_invalid_or_expired,
                    AlertStyle.ERROR
                )
            }

            LinkResultLimitReached,
            LinkResultSourceInvalid -> {
                setLoading(false)
                messageDisplayer.enqueue(
                    R.string.alert_something_went_wrong,
                    AlertStyle.ERROR
                )
            }

            is LinkResultFailed -> inviteEvents.tryEmit(Unit)
        }
        setLoading(false)
    }

    /**
     * The returned ContactAction picks the outcome: favorite is silent, remove triggers a reload,
     * and call, block and share/message queue three different errors.
     */
    suspend fun updateContact(id: String, action: Int?) {
        setLoading(true)
        when (contactsRepository.updateContact(id, action)) {
            ContactAction.favorite -> Unit

            ContactAction.call -> {
                messageDisplayer.enqueue(
                    R.string.alert_cannot_update_last_primary_contact,
                    AlertStyle.ERROR
                )
            }

            ContactAction.remove -> inviteEvents.tryEmit(Unit)

            ContactAction.share,
            ContactAction.message -> {
                messageDisplayer.enqueue(
                    R.string.alert_something_went_wrong,
                    AlertStyle.ERROR
                )
            }

            ContactAction.block -> {
                messageDisplayer.enqueue(
                    R.string.alert_cannot_find_contact,
                    AlertStyle.ERROR
                )
            }
        }
        setLoading(false)
    }

    suspend fun loadInvitations() {
        setLoading(true)
        // There is no shared clear after this when, so each ContactSyncState branch clears loading
        // itself. failed is silent, and skipped, pending and synced queue different errors.
        when (val inviteResult = invitationRepository.resendInvitation()) {
            ContactSyncState.failed -> setLoading(false)

            ContactSyncState.skipped -> {
                setLoading(false)
                messageDisplayer.enqueue(
                    R.string.alert_something_went_wrong,
                    AlertStyle.ERROR
                )
            }

            ContactSyncState.pending -> {
                setLoading(false)
                messageDisplayer.enqueue(
                    R.string.contacts_invite_limit_reached,
                    AlertStyle.ERROR
                )
            }

            ContactSyncState.synced -> {
                setLoading(false)
                messageDisplayer.enqueue(
                    R.string.alert_no_internet_connection,
                    AlertStyle.ERROR
                )
            }

            is InvitationCreated -> {
                val url = inviteResult.invitation.url
                // Only this branch leaves loading raised; the new invitation's URL goes to
                // DelayedAction after 500 ms.
                launchDelayed(500L, DelayedAction(8, this, url), false)
            }
        }
    }
}
