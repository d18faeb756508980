package app.alarm

/** The phone call the alarm fell back to, under the name the alarm's result handler makes it by. */
typealias StartAlarmWithPhoneCallState = PhoneCallState
