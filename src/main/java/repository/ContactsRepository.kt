package repository

/** The contacts as the connection service reads them: the API, the local store and its codec. */
class ContactsRepository(val api: Any?, val dao: Any?, val store: Any?, val moshi: Any?)
