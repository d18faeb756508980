// Navigation Compose's graph-building calls under the name the merged graph builder uses: addScreen is
// composable(route, deepLinks, content) (jf.c_2.g), addGraph navigation(startDestination, route) { content }.
package navhost

import androidx.navigation.NavGraphBuilder
import kotlin.reflect.KClass

object NavBuilders {
    fun addScreen(builder: n8.u_2, route: KClass<*>, deepLinks: List<Any?>, content: k1.d_2) = jf.c_2.g(builder, route, deepLinks, content)

    /** Adds the graph [route] starting at [startDestination]; [content] gets its builder as an n8.u_2. */
    fun addGraph(builder: n8.u_2, startDestination: KClass<*>, route: KClass<*>, content: (Any?) -> Any?) {
        val graph = NavGraphBuilder(builder.builder.provider, startDestination, route, emptyMap())
        content(n8.u_2(graph))
        builder.builder.destination(graph)
    }
}
