package alarm

/** The LED pattern steps, kept on app.alarm.CoroutineTask. */
typealias AlarmTask = app.alarm.CoroutineTask
