// Plain stand-in for a transition with its listeners and children (library branches of app.dispatch3.DispatchingFunction).
package transitions

class TransitionNode {
    @JvmField val listeners = ArrayList<TransitionListener>()

    @JvmField val children = ArrayList<TransitionNode>()
}
