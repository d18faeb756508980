package alarm

/** When the location is shared: all the time, or only while an alarm runs. The order matches the settings array. */
enum class AlarmMode { ALWAYS, ALARM_ONLY }
