package permissions

import app.nav.NavigationExtensions

/** The permissions gate's state: whether the permissions screen was opened in this run, and the way there. */
object PermissionFlow {
    @JvmStatic var requested = false

    @JvmStatic fun navigate(navigator: n8.w_2, route: Any, options: (Any?) -> Any?) = NavigationExtensions.navigate(navigator, route, options)
}
