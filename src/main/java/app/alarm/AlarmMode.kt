package app.alarm

/** When the location is shared, as the settings' option handlers name it. */
typealias AlarmMode = alarm.AlarmMode
