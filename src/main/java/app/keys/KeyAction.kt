package app.keys

/** What a button press does, as the settings' option handlers name it. */
typealias KeyAction = app.button.AppButtonAction
