package app.navigation

import androidx.navigation.NavOptionsBuilder
import app.nav.LoggedInGraph

/** Navigation options by [kind]: 6 keeps a single Home on top; 25 and 26 leave the logged-in graph, clearing it. */
class NavOptionsLambda(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        when (kind) {
            6 -> options.launchSingleTop = true
            else -> options.popUpTo<LoggedInGraph> { inclusive = true }
        }
    }
}
