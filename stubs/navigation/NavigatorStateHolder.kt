// Navigation's NavBackStackEntry under the name the callers use, and a plain stand-in for NavigatorState's back stack and its lock (library branch of app.dispatch.ActionDispatcher).
package navigation

import kotlinx.coroutines.flow.MutableStateFlow

typealias BackStackEntry = androidx.navigation.NavBackStackEntry

class NavigatorStateHolder {
    val lock = Any()
    val backStack = MutableStateFlow<Any?>(emptyList<BackStackEntry>())
}
