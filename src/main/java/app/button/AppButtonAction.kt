package app.button

/** What the camera's button does when pressed. */
enum class AppButtonAction { ALARM_AND_RECORD, ALARM, RECORD, NONE }
