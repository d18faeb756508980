package app.camera.sound

/** The sound & vibration screen's mode options: the ringer mode of app.ringer. */
typealias SoundVibrationMode = app.ringer.VibrateMode
