package settings

/** The settings as read at one moment. */
class SettingsSnapshot(val values: Map<String, Any?>)
