// DataStore's preferencesDataStore delegate under its short name; the callers pass no handler, migrations or scope.
// m is hilt-navigation-compose's view-model factory for an owner, G Compose's painterResource, in the same merged class.
package kf

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.datastore.preferences.preferencesDataStore
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import c1.value

object d_2 {
    @JvmStatic
    fun J(name: String, corruptionHandler: Any?, produceMigrations: Any?, defaults: Int) = preferencesDataStore(name)

    /** Hilt navigation's view-model factory for a back-stack entry (null for another owner: its default factory). */
    @JvmStatic
    fun m(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
        if (owner is NavBackStackEntry) composer.value { HiltViewModelFactory(LocalContext.current, owner) } else null

    @JvmStatic
    fun G(id: Int, composer: Composer, changed: Int): Painter = composer.value { painterResource(id) }
}
