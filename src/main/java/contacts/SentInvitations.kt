package contacts

import com.renlatra.almetor.contacts.api.model.Invitation
import com.renlatra.almetor.contacts.api.model.PendingSentInvitation
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException
import sharingapi.InvitationApi

/** The invitations this user sent that are still open, and the requests that create or accept one. */
class SentInvitations(private val api: InvitationApi) {
    private val sent = MutableStateFlow<List<PendingSentInvitation>>(emptyList())

    /** The open invitations, fetched again for each new collector; a failed fetch keeps the last ones. */
    fun observe(): Flow<List<PendingSentInvitation>> = sent.onStart {
        try {
            sent.value = api.sentInvitations()
        } catch (e: IOException) {
        } catch (e: HttpException) {
        }
    }

    /** Accepts the invitation behind [url]. */
    suspend fun accept(url: String): LinkResult = try {
        val response = api.acceptInvitation(Invitation(url))
        when (response.code()) {
            in 200..299 -> LinkResultSuccess
            404, 410 -> LinkResultUrlFailed
            429 -> LinkResultLimitReached
            else -> LinkResultSourceInvalid
        }
    } catch (e: IOException) {
        LinkResultFailed(e)
    }

    /** Creates a new invitation and adds it to the open ones. */
    suspend fun create(): ContactSyncBase = try {
        val invitation = api.createInvitation()
        sent.value = sent.value + invitation
        InvitationCreated(invitation)
    } catch (e: IOException) {
        ContactSyncState.synced
    } catch (e: HttpException) {
        when (e.code()) {
            429 -> ContactSyncState.pending
            401 -> ContactSyncState.failed
            else -> ContactSyncState.skipped
        }
    }
}
