package notifications

import configdata.DataStoreDelegate
import kotlin.reflect.KProperty

/** The data store behind the notification helper. */
object NotificationDataStore {
    @JvmField
    val dataStoreDelegate = DataStoreDelegate("notifications")

    @JvmField
    val delegatedProperties: Array<KProperty<*>> = arrayOf(NotificationDataStore::dataStoreDelegate)
}
