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

open class d_2 {
    /** WindowInsetsControllerCompat's hide of the system bars and their swipe behaviour (n4.u1_2 is one). */
    open fun P() = Unit

    open fun C() = Unit

    /** Plain stand-in for Navigation's NavController as its state restore reads it (app.callbacks.DispatchFunction kind 4). */
    class Controller(@JvmField val a: android.content.Context) {
        /** The controller's back stack state. */
        class Impl {
            @JvmField val m = LinkedHashMap<String, ArrayDeque<n8.i_2>>()
            @JvmField var d: android.os.Bundle? = null
            @JvmField var e: Array<android.os.Bundle>? = null
            @JvmField val l = LinkedHashMap<Int, String?>()
        }

        @JvmField val b = Impl()
        @JvmField var e = false
    }

    companion object {
        @JvmStatic
        fun J(name: String, corruptionHandler: Any?, produceMigrations: Any?, defaults: Int) = preferencesDataStore(name)

        /** Hilt navigation's view-model factory for a back-stack entry (null for another owner: its default factory). */
        @JvmStatic
        fun m(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
            if (owner is NavBackStackEntry) composer.value { HiltViewModelFactory(LocalContext.current, owner) } else null

        @JvmStatic
        fun G(id: Int, composer: Composer, changed: Int): Painter = composer.value { painterResource(id) }

        /** The navigation controller of a context. */
        @JvmStatic fun o(context: android.content.Context): Controller = Controller(context)
    }
}
