package app.firebase

import app.log.LoggerHolder

/** Holds the event handler's logger. */
object Logger {
    val tree = LoggerHolder.logger
}
