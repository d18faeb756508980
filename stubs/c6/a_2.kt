// Lifecycle ViewModel Compose's LocalViewModelStoreOwner under its short name: a gives the current owner.
package c6

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import c1.value

object a_2 {
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? = composer.value { LocalViewModelStoreOwner.current }
}
