package app.settings

/** The settings' name for how the phone rings. */
typealias VibrateMode = app.ringer.VibrateMode
