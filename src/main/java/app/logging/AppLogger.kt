package app.logging

/** The app log under the name the LED and flow tasks use. */
typealias AppLogger = AppLog
