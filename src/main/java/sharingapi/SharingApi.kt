package sharingapi

/** The backend's sharing endpoints, built from the REST client: the contacts session's API (logging.LogSink). */
interface SharingApi : logging.LogSink
