package background

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.contacts.OnlineContact
import app.core.CallStateHolder
import app.flows.authStateFlow
import app.mapping.mapOnlineContacts
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.snapshots
import com.renlatra.almetor.contacts.api.model.ChangeContactPriorityRequest
import com.renlatra.almetor.contacts.model.Contact
import com.squareup.moshi.Types
import contacts.AuthListenerRegistration
import contacts.CacheResult
import contacts.ContactAction
import contacts.ContactsCache
import contacts.ContactsSuccess
import contacts.RefreshResult
import contacts.SyncStatus
import java.io.IOException
import json.JsonMapper
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import logging.LogSink
import retrofit2.HttpException
import scheduling.Scheduler

/**
 * The signed-in user's contacts: loaded from the sharing API and cached in the preferences for the next start,
 * their priorities and removal, and their online state from the realtime database. The continuation frames know
 * the suspend functions by their compiled names (fetchContacts, syncContacts, checkSync, loadInvitations).
 */
open class BackgroundSync(
    private val api: LogSink,
    private val session: AuthListenerRegistration,
    store: i5.g_2<*>,
    moshi: Scheduler,
) : CallStateHolder {
    @Suppress("UNCHECKED_CAST")
    private val preferences = store as DataStore<Preferences>

    @Suppress("UNCHECKED_CAST")
    private val cacheKey = ContactsCache.cachedContactsKey.key as Preferences.Key<String>

    private val codec = (moshi as JsonMapper).moshi.adapter<List<Contact>>(Types.newParameterizedType(List::class.java, Contact::class.java))

    /** Loads the contacts and caches them; a failed request gives the cached ones, or a status when none are cached. */
    @JvmName("fetchContacts")
    suspend fun refreshContacts(): CacheResult {
        val contacts = try {
            api.contacts()
        } catch (e: IOException) {
            return cachedContacts()?.let { ContactsSuccess(it, true) } ?: RefreshResult.stale
        } catch (e: HttpException) {
            return cachedContacts()?.let { ContactsSuccess(it, true) } ?: RefreshResult.empty
        }
        preferences.edit { it[cacheKey] = codec.toJson(contacts) }
        return ContactsSuccess(contacts, false)
    }

    /** The contacts the last refresh cached, or null when none are. */
    @JvmName("loadInvitations")
    suspend fun cachedContacts(): List<Contact>? = preferences.data.first()[cacheKey]?.let(codec::fromJson)

    /** Sets a contact's priority: remove asks for a reload, call is the last primary contact, block an unknown one. */
    @JvmName("syncContacts")
    suspend fun updateContact(id: String, priority: Int?): ContactAction = try {
        val response = api.changePriority(id, ChangeContactPriorityRequest(priority))
        when {
            response.isSuccessful -> ContactAction.remove
            response.code() == 404 -> ContactAction.block
            response.code() == 409 -> ContactAction.call
            else -> ContactAction.share
        }
    } catch (e: IOException) {
        ContactAction.favorite
    }

    /** Removes a contact on both sides: done asks for a reload, idle is the last primary contact. */
    @JvmName("checkSync")
    suspend fun deleteContact(id: String): SyncStatus = try {
        val response = api.deleteContact(id)
        when {
            response.isSuccessful -> SyncStatus.done
            response.code() == 409 -> SyncStatus.idle
            else -> SyncStatus.failed
        }
    } catch (e: IOException) {
        SyncStatus.paused
    }

    /** The contacts who share their location with the signed-in user, as the realtime database lists them. */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observe(): Flow<List<OnlineContact>> = authStateFlow(session.auth).map { (it as FirebaseUser?)?.uid }
        .flatMapLatest { uid ->
            if (uid == null) flowOf(emptyList())
            else (session.listener as FirebaseDatabase).getReference("locationShares/$uid").snapshots.mapOnlineContacts()
        }
}
