package app.network

/** A Retrofit service the app calls. */
class ApiClient(@JvmField val service: Any?)
