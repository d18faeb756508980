package app.background

/** A non-fatal error that the app reports to its analytics (the microphone's start and read failures, say). */
class LogRecord(message: String, cause: Throwable?) : Exception(message, cause)
