// Plain stand-in for Compose's Placeable (library branch of app.dispatch3.DispatchingFunction, kinds 10 and 14).
package placement

interface PlaceableNode
