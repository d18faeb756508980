// Lifecycle ViewModel Compose's viewModel(modelClass, owner, key, factory, extras) under its short name (P, no key):
// the owner's view model of that class, made by the factory (the owner's default one when none is given). a is maps-compose's
// Marker (maps are not served): no map is drawn, so the marker draws nothing.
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

    /** WorkManager's stored-column converters (WorkTypeConverters), as DispatchFunction2 kind 20 calls them; N keeps the request's bytes. */
    @JvmStatic fun E(value: Int): Any = androidx.work.impl.model.WorkTypeConverters.intToState(value)
    @JvmStatic fun B(value: Int): Any = androidx.work.impl.model.WorkTypeConverters.intToBackoffPolicy(value)
    @JvmStatic fun C(value: Int): Any = androidx.work.impl.model.WorkTypeConverters.intToNetworkType(value)
    @JvmStatic fun N(bytes: ByteArray): Any = bytes
    @JvmStatic fun g(bytes: ByteArray): Any = androidx.work.impl.model.WorkTypeConverters.byteArrayToSetOfTriggers(bytes)
}
