package vibration

/** How the app's own sounds play: the ringer mode of app.ringer, as the settings mapping names it. */
typealias VibrateMode = app.ringer.VibrateMode
