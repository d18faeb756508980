package repository

import app.contacts.OnlineContact
import app.core.CallStateHolder
import kotlinx.coroutines.flow.MutableStateFlow

/** The contacts as the connection service reads them: the API, the local store and its codec. */
open class ContactsRepository(val api: Any?, val dao: Any?, val store: Any?, val moshi: Any?) : CallStateHolder {
    /** The contacts last loaded; a call connection looks its caller up here. */
    val contacts = MutableStateFlow<List<OnlineContact>>(emptyList())

    override fun observe() = contacts
}
