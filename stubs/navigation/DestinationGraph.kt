// Plain stand-in for NavGraph as a library branch of app.dispatch3.DispatchingFunction reads it (kind 15).
package navigation

class DestinationGraph(parent: Destination?, identity: Identity) : Destination(parent, identity)
