// Navigation's currentBackStackEntryFlow as compiled code takes it from the back stack under a short name: the
// entry on top of each back stack (n8.h_2), null while it is empty.
package kn

import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun x0(backStack: Flow<List<NavBackStackEntry>>): Flow<Any?> = backStack.map { stack -> stack.lastOrNull()?.let { n8.h_2(it) } }
