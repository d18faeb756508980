/*
 * Keeps one preferences store delegate over the file named config, plus the property reference its
 * lookups pass.
 */
package configdata

import kotlin.reflect.KProperty

/** The data store behind [config.ConfigStore]. */
object ConfigDataStore {
    @JvmField
    val dataStoreDelegate = DataStoreDelegate("config")

    @JvmField
    val delegatedProperties: Array<KProperty<*>> = arrayOf(ConfigDataStore::dataStoreDelegate)
}
