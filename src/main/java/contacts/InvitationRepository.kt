package contacts

import android.content.Intent
import com.renlatra.almetor.contacts.api.model.Invitation
import com.renlatra.almetor.contacts.api.model.PendingInvitation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import java.io.IOException
import json.JsonMapper
import sharingapi.InvitationApi
import store.ValueStore

/** Invitations between users: accepts opened invitation links and reads the cached pending ones. */
class InvitationRepository(private val api: InvitationApi, val store: ValueStore<*>, moshi: JsonMapper) {
    val cache = Cache(moshi.moshi.adapter<List<PendingInvitation>>(Types.newParameterizedType(List::class.java, PendingInvitation::class.java)))

    /** Decodes the pending invitations stored as JSON. */
    class Cache(private val adapter: JsonAdapter<List<PendingInvitation>>) {
        fun get(json: String): List<PendingInvitation>? = adapter.fromJson(json)
    }

    val dispatcher = SentInvitations(api)
    suspend fun sendInvitation(url: String) = dispatcher.accept(url)
    suspend fun resendInvitation() = dispatcher.create()

    /** The invitations waiting for this user, as last fetched. */
    val pending = kotlinx.coroutines.flow.MutableStateFlow<List<PendingInvitation>>(emptyList())

    /** Fetches the pending invitations; on a failed request the last ones stay. */
    suspend fun refresh() {
        try {
            pending.value = api.pendingInvitations()
        } catch (e: IOException) {
        } catch (e: retrofit2.HttpException) {
        }
    }

    /** Accepts the invitation whose link opened the app; false when the request fails. */
    suspend fun handleDeepLink(intent: Intent): Boolean {
        val url = intent.data?.toString() ?: return false
        return try {
            api.acceptInvitation(Invitation(url)).isSuccessful
        } catch (e: IOException) {
            false
        }
    }
}
