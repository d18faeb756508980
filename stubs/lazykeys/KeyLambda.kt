// Plain stand-in for a lazy list's key block (library branch of app.dispatch3.DispatchingFunction, kind 24).
package lazykeys

class KeyLambda(@JvmField val kind: Int)
