// Plain stand-in for a text-link style block that captures its holder, range and style (library branch of app.dispatch3.DispatchingFunction, kind 12).
package blocks

class CapturingBlock(@JvmField val holder: Any?, @JvmField val range: Any?, @JvmField val style: Any?, @JvmField val kind: Int)
