/*
 * Holds one DataStoreDelegate named "settings"; isPowerCameraModeEnabled reaches the store through
 * it with delegatedProperties[0].
 */
package prefsdata

import configdata.DataStoreDelegate
import kotlin.reflect.KProperty

/** The data store behind [prefs.Preferences]. */
object PreferencesDataStore {
    @JvmField
    val dataStoreDelegate = DataStoreDelegate("settings")

    @JvmField
    val delegatedProperties: Array<KProperty<*>> = arrayOf(PreferencesDataStore::dataStoreDelegate)
}
