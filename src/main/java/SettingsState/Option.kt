package SettingsState

/** SettingsScreens.kt names a settings option SettingsState.Option: the option of a settings section. */
typealias Option = app.camera.ui.Option
