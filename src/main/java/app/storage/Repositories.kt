package app.storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The preferences store the status and event records are written to (b). */
class RecordDatabase(store: DataStore<Preferences>) {
    @JvmField val b: i5.g_2<Preferences> = i5.g_2.of(store)
}

/** The status records' repository: the location settings' model, which holds their database. */
typealias StatusRepository = app.camera.ui.PreferencesViewModel

class EventRepository(@JvmField val database: RecordDatabase)
