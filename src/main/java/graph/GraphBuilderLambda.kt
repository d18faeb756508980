package graph

import actions.ScreenActions
import app.dispatch3.DispatchingFunction
import app.nav.Home
import app.nav.LoggedInGraph
import app.nav.LoginGraph
import app.nav.Welcome
import navhost.NavBuilders
import session.ScreenState

/**
 * The root graph's builder (NavigationUtils.NavHostScreen): the login graph from Welcome (DispatchingFunction kind 4)
 * and the signed-in graph from Home (kind 5), which holds the account and onboarding graphs.
 */
class GraphBuilderLambda(
    private val controller: n8.w_2,
    private val actions: ScreenActions?,
    private val screen: ScreenState?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(builder: Any?): Any? {
        val graph = builder as n8.u_2
        NavBuilders.addGraph(graph, Welcome::class, LoginGraph::class, DispatchingFunction(4, controller, screen))
        NavBuilders.addGraph(graph, Home::class, LoggedInGraph::class, DispatchingFunction(controller, screen!!, actions!!))
        return Unit
    }
}
