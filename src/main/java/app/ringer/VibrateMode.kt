package app.ringer

/** How an incoming alarm is signalled: with sound, by vibration, or silently. */
enum class VibrateMode { SOUND, VIBRATE, MUTE }
