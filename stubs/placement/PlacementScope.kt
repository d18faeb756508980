// Plain stand-in for Compose's Placeable.PlacementScope (library branch of app.dispatch3.DispatchingFunction, kinds 10 and 14).
package placement

interface PlacementScope {
    companion object {
        fun place(scope: PlacementScope, node: PlaceableNode, offset: Long) = Unit
    }
}
