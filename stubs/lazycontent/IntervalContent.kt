// Plain stand-in for a lazy list's interval content (library branch of app.dispatch3.DispatchingFunction, kind 24).
package lazycontent

class IntervalContent(@JvmField val key: Any?, @JvmField val type: Any?, @JvmField val item: Any?, @JvmField val kind: Int)
