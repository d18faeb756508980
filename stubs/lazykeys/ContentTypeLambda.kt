// Plain stand-in for a lazy list's content-type block (library branch of app.dispatch3.DispatchingFunction, kind 24).
package lazykeys

class ContentTypeLambda(@JvmField val kind: Int, @JvmField val list: List<*>)
