// Navigation's NavigatorState as app.ui.ShareContinuation's kind 8 reaches it: a navigator's state (Navigator.state,
// protected there), its back stack's flow, and markTransitionComplete under the name completeTransition.
package app.ui

import androidx.navigation.NavBackStackEntry
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import kotlinx.coroutines.flow.StateFlow

fun Navigator<*>.navigatorState(): NavigatorState =
    Navigator::class.java.getDeclaredMethod("getState").apply { isAccessible = true }.invoke(this) as NavigatorState

val <T> StateFlow<T>.flow: StateFlow<T> get() = this

fun NavigatorState.completeTransition(entry: NavBackStackEntry) = markTransitionComplete(entry)
