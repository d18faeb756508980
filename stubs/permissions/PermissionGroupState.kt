// Plain stand-in for Accompanist's multiple-permissions state (library branch of app.dispatch3.DispatchingFunction, kinds 18 and 19).
package permissions

class PermissionGroupState(@JvmField val permissions: List<PermissionEntry>) {
    @JvmField var launcher: effects.ResultLauncher? = null
}
