// Stands in for Navigation's NavDestination under its short name; a graph is a t_2.
package n8

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

open class r_2(@JvmField val destination: NavDestination) {
    /** The arguments this destination gives an entry: those it is handed. */
    open fun b(args: Any?): Any? = args

    override fun equals(other: Any?) = other is r_2 && other.destination == destination

    override fun hashCode() = destination.hashCode()

    companion object {
        /** NavDestination's companion, on which hasRoute is called. */
        @JvmField
        val e = NavDestination.Companion

        @JvmStatic
        fun of(destination: NavDestination): r_2 = if (destination is NavGraph) t_2(destination) else r_2(destination)
    }
}
