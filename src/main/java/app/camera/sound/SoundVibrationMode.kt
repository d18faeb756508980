package app.camera.sound

/** The sound & vibration screen's name for how the app rings. */
typealias SoundVibrationMode = app.ringer.VibrateMode
