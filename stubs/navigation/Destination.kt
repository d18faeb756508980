// Plain stand-in for NavDestination as a library branch of app.dispatch3.DispatchingFunction reads it (kind 15): its parent and id.
package navigation

open class Destination(@JvmField val parent: Destination?, @JvmField val identity: Identity) {
    class Identity(@JvmField val id: Int)
}
