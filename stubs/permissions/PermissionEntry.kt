// Plain stand-in for Accompanist's permission state (library branch of app.dispatch3.DispatchingFunction, kinds 18 and 20).
package permissions

class PermissionEntry(@JvmField val name: String) {
    fun refresh() = Unit
}
