// Stands in for Compose animation's AnimatedContentTransitionScope over back-stack entries, as the compiled
// transition blocks read it: first() the entry left, second() the entry shown.
package app.anim

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry

class RoutePair(@JvmField val scope: AnimatedContentTransitionScope<NavBackStackEntry>) {
    fun first() = n8.h_2(scope.initialState)

    fun second() = n8.h_2(scope.targetState)
}
