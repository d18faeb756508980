package app.nav

/** The controller's navigate(route, options) for Java callers: [options] sets up the navigation's options. */
object NavigationExtensions {
    @JvmStatic
    fun navigate(controller: n8.w_2, route: Any, options: (Any?) -> Any?) = controller.b(options, route)
}
