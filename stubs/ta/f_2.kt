// Plain stand-in for a library's unreachable-branch failure under its short name (a library branch of app.callbacks.DispatchFunction (kind 24, Compose foundation's border cache)).
package ta

object f_2 {
    @JvmStatic fun l(): Nothing = throw IllegalStateException()
}
