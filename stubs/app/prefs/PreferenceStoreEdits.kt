// DataStore's Preferences edit under the name UserLoader calls it by: the block (a compiled suspend lambda) gets a PreferenceMap (an m5.a_2).
package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

object PreferenceStoreEdits {
    suspend fun edit(store: DataStore<Preferences>, block: Any): Preferences = i6.f_2.A(store, block)
}
