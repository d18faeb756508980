// Plain stand-in for a transition's collecting coroutine (library branch of app.dispatch3.DispatchingFunction, kind 27).
package navcompose

class CollectJob(@JvmField val node: Any?, @JvmField val completion: Any?)
