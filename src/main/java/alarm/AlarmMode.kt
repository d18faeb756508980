package alarm

/** When the location is shared: only while an alarm runs, or all the time. The order matches the settings array. */
enum class AlarmMode { ALARM_ONLY, ALWAYS }
