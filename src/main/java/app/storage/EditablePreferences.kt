package app.storage

/** The preferences an edit block changes (DataStore's MutablePreferences), under the name the profile edits use. */
typealias EditablePreferences = androidx.datastore.preferences.core.MutablePreferences
