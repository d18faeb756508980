package contacts

import android.content.Intent
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.renlatra.almetor.contacts.api.model.Invitation
import com.renlatra.almetor.contacts.api.model.PendingSentInvitation
import java.io.IOException
import json.JsonMapper
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import qj.d0_2
import qj.i0_2
import qj.s_2
import retrofit2.HttpException
import sharingapi.InvitationApi
import store.ValueStore

/**
 * The invitations this user sent and that are still open, kept in the preferences as JSON for the next start, and
 * the invitation links this user opens. The continuation frames know the suspend functions by their compiled names.
 */
class InvitationRepository(private val api: InvitationApi, val store: ValueStore<*>, moshi: JsonMapper) {
    /** The cached invitations' codec. */
    val cache: s_2<List<PendingSentInvitation>> =
        d0_2(moshi.moshi).b(i0_2.f(List::class.java, PendingSentInvitation::class.java), rj.e_2.a, null)

    /** The codec under the name ShareContinuation's kind 10 writes the list with. */
    @Suppress("UNCHECKED_CAST")
    val codec get() = cache as s_2<List<*>>

    /** The preferences that hold the cached invitations (InvitationCacheKeys.KEY). */
    val dispatcher: ValueStore<*> get() = store

    @Suppress("UNCHECKED_CAST")
    private val preferences = store as DataStore<Preferences>

    private val refreshing = Mutex()

    /** Accepts the invitation behind an opened link: unknown, used or expired is UrlFailed, one's own SourceInvalid. */
    suspend fun sendInvitation(url: String): LinkResult = try {
        val response = api.acceptInvitation(Invitation(url))
        when (response.code()) {
            in 200..299 -> LinkResultSuccess
            404, 410 -> LinkResultUrlFailed
            429 -> LinkResultLimitReached
            401, in 500..599 -> LinkResultFailed(IOException("HTTP ${response.code()}"))
            else -> LinkResultSourceInvalid
        }
    } catch (e: IOException) {
        LinkResultFailed(e)
    }

    /** The invitation link that opened the app, accepted as [sendInvitation] does. */
    suspend fun handleDeepLink(intent: Intent): Boolean = sendInvitation(intent.data.toString()) == LinkResultSuccess

    /** Creates a new invitation and caches it with the open ones; pending is the open invitations' limit. */
    suspend fun resendInvitation(): ContactSyncBase {
        val invitation = try {
            api.createInvitation()
        } catch (e: IOException) {
            return ContactSyncState.synced
        } catch (e: HttpException) {
            return when (e.code()) {
                429 -> ContactSyncState.pending
                401 -> ContactSyncState.failed
                else -> ContactSyncState.skipped
            }
        }
        editCache { it + invitation }
        return InvitationCreated(invitation)
    }

    /** Cancels an open invitation on the server and drops it from the cache; decline is done, accept and cancel failed. */
    suspend fun cancelInvitation(id: String): InviteAction = try {
        if (api.cancelInvitation(id).isSuccessful) {
            editCache { list -> list.filter { it.id != id } }
            InviteAction.decline
        } else {
            InviteAction.accept
        }
    } catch (e: IOException) {
        InviteAction.cancel
    }

    /** Fetches the open invitations into the cache, one refresh at a time; a failed request keeps the cache. */
    @JvmName("initialize")
    suspend fun refresh() = refreshing.withLock {
        try {
            val open = api.sentInvitations()
            editCache { open }
        } catch (e: IOException) {
        } catch (e: HttpException) {
        }
    }

    /** The invitation waiting for this user behind [url], which tells who sent it. */
    suspend fun findPendingInvitation(url: String): InvitationResult = try {
        api.pendingInvitations().firstOrNull { it.url == url }?.let(::InvitationSuccess) ?: InvitationFailure.unknown
    } catch (e: IOException) {
        InvitationFailure.network
    } catch (e: HttpException) {
        if (e.code() == 401) InvitationFailure.unauthorized else InvitationFailure.unknown
    }

    private suspend fun editCache(change: (List<PendingSentInvitation>) -> List<PendingSentInvitation>) {
        preferences.edit { it[InvitationCacheKeys.KEY] = cache.encode(change(it[InvitationCacheKeys.KEY]?.let(cache::get).orEmpty())) }
    }
}
