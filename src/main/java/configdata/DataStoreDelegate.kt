package configdata

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.reflect.KProperty

/** A preferences data store kept in the file [name]; [a] returns the one store per process. */
class DataStoreDelegate(name: String) {
    private val delegate = preferencesDataStore(name)

    fun a(context: Context, property: KProperty<*>): i5.g_2<Preferences> = i5.g_2.of(delegate.getValue(context, property))
}
