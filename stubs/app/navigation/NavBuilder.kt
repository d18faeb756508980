// Stands in for Navigation's NavOptionsBuilder under the name the compiled option blocks use: initLocked is
// launchSingleTop; argsTransitionType, navigationDslBuilder(id), restoreState and navigationEnabled are the
// popUpTo target (a route class, or a destination id other than -1), its inclusive flag and its saveState flag,
// as a compiled popUpTo<T> { ... } sets them; failOnOut(builder, route) is popUpTo(route).
package app.navigation

import androidx.navigation.NavOptionsBuilder
import kotlin.reflect.KClass

class NavBuilder(@JvmField val options: NavOptionsBuilder) {
    var initLocked: Boolean
        get() = options.launchSingleTop
        set(value) { options.launchSingleTop = value }

    var argsTransitionType: KClass<*>? = null
        set(value) { field = value; popUp() }

    var restoreState = false
        set(value) { field = value; popUp() }

    var navigationEnabled = false
        set(value) { field = value; popUp() }

    private var destinationId = -1

    fun navigationDslBuilder(id: Int) {
        destinationId = id
        popUp()
    }

    private fun popUp() {
        val inclusive = restoreState
        val saveState = navigationEnabled
        val target = argsTransitionType
        if (destinationId != -1) {
            options.popUpTo(destinationId) { this.inclusive = inclusive; this.saveState = saveState }
        } else if (target != null) {
            options.popUpTo(target) { this.inclusive = inclusive; this.saveState = saveState }
        }
    }

    companion object {
        @JvmStatic
        fun failOnOut(builder: NavBuilder, route: Any) = builder.options.popUpTo(route)
    }
}
