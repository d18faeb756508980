// DataStore's preferencesDataStore delegate under its short name; the callers pass no handler, migrations or scope.
package kf

import androidx.datastore.preferences.preferencesDataStore

object d_2 {
    @JvmStatic
    fun J(name: String, corruptionHandler: Any?, produceMigrations: Any?, defaults: Int) = preferencesDataStore(name)
}
