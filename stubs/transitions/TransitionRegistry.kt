// Plain stand-in for a shared-transition registry (library branch of app.dispatch3.DispatchingFunction, kind 26).
package transitions

class TransitionRegistry {
    @JvmField val registered = ArrayList<TransitionEntry>()

    @JvmField val active = runtime.MutableFlag()
}
