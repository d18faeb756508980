// Plain stand-in for a channel send block run by runBlocking (library branch of app.dispatch3.DispatchingFunction, kind 7).
package blocks

class SuspendBlock(@JvmField val channel: Any?, @JvmField val value: Any?, @JvmField val completion: Any?, @JvmField val kind: Int)
