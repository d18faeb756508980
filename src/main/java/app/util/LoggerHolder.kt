package app.util

/** The recording service's name for the app's logger. */
typealias LoggerHolder = app.log.LoggerHolder
