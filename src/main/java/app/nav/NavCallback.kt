package app.nav

import app.navigation.NavBuilder

/**
 * Navigation options of AccountNavigationAction's steps by kind (an app.navigation.NavBuilder in): leaving the
 * sign-in screens for the signed-in or onboarding graph (0, 3, 4, 7) clears the login graph, leaving onboarding for
 * Home (9) clears the onboarding graph, going back from the email check to the login graph (2) starts it anew, and
 * the screens within a graph (1, 5, 6, 8, 10, 11) are not stacked twice.
 */
class NavCallback(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        val builder = input as NavBuilder
        when (kind) {
            0, 2, 3, 4, 7 -> popUpTo(builder, LoginGraph::class)
            9 -> popUpTo(builder, OnboardingGraph::class)
            else -> builder.initLocked = true
        }
        return Unit
    }

    private fun popUpTo(builder: NavBuilder, graph: kotlin.reflect.KClass<*>) {
        builder.argsTransitionType = graph
        builder.restoreState = true
    }
}
