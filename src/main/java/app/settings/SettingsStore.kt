package app.settings

/** The store of the camera settings. */
typealias SettingsStore = store.ValueStore<Any?>
