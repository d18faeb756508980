// Stands in for Navigation's controller state (the NavController's own implementation) under its short name:
// the back stack (f), the navigators (s), the entry shown (h), a route's destination id (f(route)) and the pop to a
// destination (p).
package q8

import androidx.navigation.NavHostController
import n8.h_2
import n8.i0_2

class d_2(private val nav: NavHostController) {
    /** The back stack as it is now, oldest entry first. */
    @JvmField val f = dk.l_2 { nav.currentBackStack.value.map(::h_2) }

    @JvmField val s = i0_2(nav.navigatorProvider)

    /** The back stack as a flow of its states. */
    @JvmField val z = nav.currentBackStack

    /** The entry shown now, or null before the graph is set. */
    fun h(): h_2? = nav.currentBackStackEntry?.let(::h_2)

    /** The id of [route]'s destination in the graph (0 when the graph has none). */
    fun f(route: Any): Int = nav.graph.findNode(route)?.id ?: 0

    /** Pops the back stack down to the destination [id] (it too when [inclusive]); false when it is not on it. */
    fun p(id: Int, inclusive: Boolean, saveState: Boolean): Boolean = nav.popBackStack(id, inclusive, saveState)

    /** Tells the listeners of the destination now shown; the pop (p) has told them already. */
    fun b() = Unit
}
