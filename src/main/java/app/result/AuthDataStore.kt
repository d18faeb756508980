/*
 * Holds one DataStoreDelegate named "auth" and an array listing the property that holds it.
 */
package app.result

import configdata.DataStoreDelegate
import kotlin.reflect.KProperty

/** The data store behind [AuthRepository]. */
object AuthDataStore {
    @JvmField
    val dataStoreDelegate = DataStoreDelegate("auth")

    @JvmField
    val delegatedProperties: Array<KProperty<*>> = arrayOf(AuthDataStore::dataStoreDelegate)
}
