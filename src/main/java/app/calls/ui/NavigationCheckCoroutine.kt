/*
 * Each run makes one navigation decision from the state value at call time, without suspending, so
 * callers rerun it when that value changes. Kind 0 acts only on a non-null value while the current
 * entry sits inside LoggedInGraph, and then navigates to Home unless already there. Other kinds
 * read the value as a user: null leads to LoginGraph, a false flag on the user leads to
 * VerifyEmail, and a true flag leaves navigation as it is.
 */
package app.calls.ui

import androidx.compose.runtime.State
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import app.nav.Home
import app.nav.LoggedInGraph
import app.nav.LoginGraph
import app.nav.VerifyEmail
import app.work.query.WorkQueryLambda as NavOptionsLambda
import ch.m_2
import dh.e_2

/**
 * Navigation checks run when an observed state changes; [kind] selects which one:
 * 0 moves to [Home] while a call is active inside [LoggedInGraph],
 * any other value routes by the signed-in user.
 */
internal class NavigationCheckCoroutine(
    private val navController: NavHostController,
    private val state: State<*>,
    private val kind: Int
) {
    fun run() {
        when (kind) {
            0 -> {
                if (state.value == null) return
                // With no back-stack entry yet, nothing is navigated.
                val currentDestination = navController.currentBackStackEntry?.destination ?: return

                // hierarchy walks from the destination up through its parent graphs, so a screen
                // nested at any depth under LoggedInGraph matches.
                val isInLoggedInGraph = currentDestination.hierarchy.any {
                    it.hasRoute(LoggedInGraph::class)
                }
                if (!isInLoggedInGraph) return

                val currentDestination2 = navController.currentBackStackEntry?.destination ?: return
                // Only the destination itself is compared, so Home is not pushed again while it
                // already shows. For example, a nested screen with an active call navigates to
                // Home.
                if (!currentDestination2.hasRoute(Home::class)) {
                    navController.navigate(Home.INSTANCE, NavOptionsLambda(6))
                }
            }

            else -> {
                // The cast is to a nullable type, so a null value reaches the login branch instead
                // of throwing.
                val user = state.value as m_2?
                if (user == null) {
                    navController.navigate(LoginGraph.INSTANCE, NavOptionsLambda(25))
                } else if (!(user as e_2).b.r) {
                    navController.navigate(VerifyEmail.INSTANCE, NavOptionsLambda(26))
                }
            }
        }
    }
}
