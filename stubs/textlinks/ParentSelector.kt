// Plain stand-in for NavDestination's parent step as generateSequence takes it (library branch of app.dispatch3.DispatchingFunction, kind 15).
package textlinks

class ParentSelector(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(destination: Any?): Any? = (destination as navigation.Destination).parent
}
