package app.errors

/** An error the app reports and goes on after (DispatchFunction2 kind 24: no usable microphone input). */
class NonFatalException(message: String, cause: Throwable?) : Exception(message, cause)
