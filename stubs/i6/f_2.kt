// DataStore's Preferences edit under its short name; the block gets a PreferenceMap (an m5.a_2).
package i6

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.room.withTransaction
import preferences.PreferenceMap

object f_2 {
    @Suppress("UNCHECKED_CAST")
    suspend fun A(store: Any?, block: Any): Preferences {
        val transform = block as suspend (PreferenceMap) -> Unit
        return (store as DataStore<Preferences>).edit { transform(m5.a_2(it)) }
    }

    /** Room's withTransaction in compiled form: block (a suspend block in compiled form) runs in one transaction of db. */
    @JvmStatic
    fun k(db: androidx.room.RoomDatabase, block: qk.l_2?, cont: kotlin.coroutines.Continuation<Any?>?): Any =
        lambdas.suspendCall(cont) {
            db.withTransaction { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c -> block!!.invoke(c) } }
        }!!

    /** A in compiled form. */
    @JvmStatic
    @JvmName("editFrom")
    fun A(store: Any?, block: Any, cont: kotlin.coroutines.Continuation<Any?>): Any? = lambdas.suspendCall(cont) { A(store, block) }
}
