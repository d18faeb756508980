/*
 * Hands out the app's single preferences data store: valueFor asks the preferencesDataStore
 * delegate for it and wraps it in Store, so callers can hold it as a ValueStore or an i5.g_2.
 */
package app.component

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.reflect.KProperty
import store.ValueStore

/** The app's preferences data store that switching provider 15 hands out, as a ValueStore and an i5.g_2. */
object StoreDelegates {
    @JvmField
    val storeDelegate = Delegate()

    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(StoreDelegates::storeDelegate)

    class Delegate {
        // The delegate creates its data store on the first getValue and hands back that same store
        // afterwards.
        private val delegate = preferencesDataStore("app")

        fun valueFor(context: Context, property: KProperty<*>): ValueStore<Preferences> = Store(delegate.getValue(context, property))
    }

    private class Store(store: DataStore<Preferences>) : ValueStore<Preferences>, i5.g_2<Preferences>, DataStore<Preferences> by store
}
