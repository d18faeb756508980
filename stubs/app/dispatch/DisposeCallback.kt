// Plain stand-in for the onDispose results of Compose internals' DisposableEffects (DispatchFunction2 kinds 0, 17, 18,
// library branches on no job's path): nothing to release.
package app.dispatch

class DisposeCallback(@JvmField val owner: Any?, @JvmField val kind: Int) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {}
}
