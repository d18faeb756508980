// Plain stand-in for the disposer a permission group's launcher registration returns (library branch of app.dispatch3.DispatchingFunction, kind 19).
package blocks

class OwnerBlock(@JvmField val owner: Any?, @JvmField val kind: Int)
