package sharingapi

/** The backend's sharing endpoints, built from the REST client; no job calls one yet. */
interface SharingApi : logging.LogSink
