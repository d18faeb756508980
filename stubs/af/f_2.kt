// Lifecycle ViewModel Compose's viewModel(modelClass, owner, key, factory, extras) under its short name (P, no key):
// the owner's view model of that class, made by the factory (the owner's default one when none is given). a is maps-compose's
// Marker (maps need Google's servers and the Play services app): no map is drawn, so the marker draws nothing. w is Room's getColumnIndexOrThrow and E, B, C,
// D, N and g WorkManager's type converters, as the compiled DAO queries of app.dispatch.WorkDbAction use them.
package af

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object f_2 {
    @JvmStatic
    fun P(modelClass: KClass<out ViewModel>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer): ViewModel {
        val made = factory ?: (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: ViewModelProvider.NewInstanceFactory()
        return ViewModelProvider(owner.viewModelStore, made, extras)[modelClass.java]
    }

    @JvmStatic
    fun a(
        state: oj.b1_2, contentDescription: Any?, alpha: Float, anchor: Long, icon: Any?, infoWindowAnchor: Long, draggable: Boolean,
        onClick: Function1<Any?, Any?>, onInfoWindowClick: Any?, onInfoWindowClose: Any?, onInfoWindowLongClick: Any?, composer: Composer, changed: Int,
    ) = Unit

    /** Room's getColumnIndexOrThrow. */
    @JvmStatic
    fun w(statement: androidx.sqlite.SQLiteStatement, name: String): Int = androidx.room.util.getColumnIndexOrThrow(statement, name)

    /** WorkManager's WorkTypeConverters under the short names the compiled DAO queries of app.dispatch.WorkDbAction use. */
    @JvmStatic
    fun E(value: Int) = x9.d0_2(androidx.work.impl.model.WorkTypeConverters.intToState(value))

    @JvmStatic
    fun B(value: Int) = x9.a_2(androidx.work.impl.model.WorkTypeConverters.intToBackoffPolicy(value))

    @JvmStatic
    fun C(value: Int) = x9.w_2(androidx.work.impl.model.WorkTypeConverters.intToNetworkType(value))

    @JvmStatic
    fun D(value: Int) = x9.b0_2(androidx.work.impl.model.WorkTypeConverters.intToOutOfQuotaPolicy(value))

    /** WorkManager 2.9 keeps no network request: the column's bytes stand for it as they are. */
    @JvmStatic
    fun N(bytes: ByteArray?) = ga.e_2(bytes)

    @JvmStatic
    fun g(bytes: ByteArray): LinkedHashSet<*> = LinkedHashSet(androidx.work.impl.model.WorkTypeConverters.byteArrayToSetOfTriggers(bytes))
}
