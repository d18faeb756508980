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
}
