// Plain stand-in for a merged DisposableEffect result that undoes a library registration (library branches of app.dispatch3.DispatchingFunction).
package effects

class DisposeAction(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val target: Any?)
