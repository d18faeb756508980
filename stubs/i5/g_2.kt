// DataStore under its short name; b() is its data (collectable with b(collector)), each Preferences handed out as m5.a_2.
package i5

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

interface g_2<T> : DataStore<T> {
    fun b(): kn.FlowRef = kn.FlowRef(data.map { if (it is MutablePreferences) m5.a_2(it) else it })

    /** b under the name the contacts screen uses. */
    fun observe(): Flow<Any?> = b()

    companion object {
        /** [store] as a g_2, for the delegates and factories that open the real stores. */
        @JvmStatic
        fun <T> of(store: DataStore<T>): g_2<T> = store as? g_2<T> ?: object : g_2<T>, DataStore<T> by store {}
    }
}
