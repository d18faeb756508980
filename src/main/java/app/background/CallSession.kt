package app.background

import com.renlatra.almetor.contacts.api.model.ChangeContactPriorityRequest
import com.renlatra.almetor.contacts.model.Contact
import contacts.CacheResult
import contacts.ContactAction
import contacts.RefreshResult
import contacts.RefreshedContacts
import java.io.IOException
import logging.LogSink
import retrofit2.HttpException
import scheduling.Scheduler

/** The contacts session of one screen: the sharing API, the auth listener, the local store and the JSON mapper. */
class CallSession(private val contactsApi: LogSink, dao: Any?, store: Any?, moshi: Scheduler) :
    repository.ContactsRepository(contactsApi, dao, store, moshi) {
    /** The contacts of the last refresh that reached the server. */
    private var cached: List<Contact>? = null

    /** Loads the contacts; a failed request gives the last loaded ones, or a status when there are none. */
    suspend fun refreshContacts(): CacheResult = try {
        RefreshedContacts(contactsApi.contacts().also { cached = it }, false)
    } catch (e: IOException) {
        cached?.let { RefreshedContacts(it, true) } ?: RefreshResult.stale
    } catch (e: HttpException) {
        cached?.let { RefreshedContacts(it, true) } ?: RefreshResult.empty
    }

    /** Sets a contact's priority: remove on success (a reload), favorite when offline, else the failure. */
    suspend fun updateContact(id: String, priority: Int?): ContactAction = try {
        val response = contactsApi.changePriority(id, ChangeContactPriorityRequest(priority))
        when {
            response.isSuccessful -> ContactAction.remove
            response.code() == 404 -> ContactAction.block
            response.code() == 409 -> ContactAction.call
            else -> ContactAction.share
        }
    } catch (e: IOException) {
        ContactAction.favorite
    }
}

/** The contacts screen's name for its session. */
typealias ContactsRepository = CallSession

/** The call screen's name for the contacts session it watches. */
typealias TimerSource = CallSession
