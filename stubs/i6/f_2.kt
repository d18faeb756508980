// DataStore's Preferences edit under its short name; the block gets a PreferenceMap (an m5.a_2). c is Navigation
// Compose's LocalOwnersProvider in the same compiled class.
package i6

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.room.withTransaction
import preferences.PreferenceMap
import c1.call
import androidx.navigation.compose.LocalOwnersProvider

object f_2 {
    /** Navigation Compose's NavBackStackEntry.LocalOwnersProvider: [content] with the entry's lifecycle, view-model and saved-state owners. */
    @JvmStatic
    fun c(entry: n8.h_2, holder: androidx.compose.runtime.saveable.SaveableStateHolder, content: k1.d_2, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.call { entry.entry.LocalOwnersProvider(holder) { content.invoke(androidx.compose.runtime.currentComposer, 1) } }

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

    /** AndroidX core's WindowCompat.setDecorFitsSystemWindows. */
    @JvmStatic fun k0(window: android.view.Window, fits: Boolean) = androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, fits)

    /** A bundle's list of saved states under [key]. */
    @Suppress("DEPRECATION")
    @JvmStatic fun M(key: String, bundle: android.os.Bundle): List<android.os.Bundle> = bundle.getParcelableArrayList<android.os.Bundle>(key).orEmpty()
}
