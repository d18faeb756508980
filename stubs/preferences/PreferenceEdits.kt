// DataStore's Preferences edit, called with an explicit continuation; the block gets a PreferenceMap (an m5.a_2).
package preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object PreferenceEdits {
    @Suppress("UNCHECKED_CAST")
    fun edit(store: DataStore<Preferences>, block: Any, continuation: Continuation<*>): Any? {
        val transform = block as suspend (PreferenceMap) -> Unit
        return suspend { store.edit { transform(m5.a_2(it)) } }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Preferences>)
    }
}
