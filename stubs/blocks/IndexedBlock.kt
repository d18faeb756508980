// Plain stand-in for a lazy list's indexed key block (library branch of app.dispatch3.DispatchingFunction, kind 24).
package blocks

class IndexedBlock(@JvmField val kind: Int, @JvmField val factory: Any?, @JvmField val list: List<*>)
