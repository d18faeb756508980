// Plain stand-in for NavDestination.hierarchy (library branch of app.dispatch3.DispatchingFunction, kind 15): the destination, then its parents.
package navutil

import navigation.Destination

object DestinationHierarchy {
    fun hierarchyOf(destination: Destination): Sequence<Destination> = generateSequence(destination) { it.parent }
}
