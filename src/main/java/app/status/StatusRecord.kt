package app.status

/** The location-sharing mode a settings change stores. */
typealias StatusRecord = alarm.AlarmMode
