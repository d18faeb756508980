// Plain stand-in for a Compose DisposableEffect result, as a library branch of app.callbacks.DispatchFunction (kind 12) returns one: kind 10 puts back the activity's
// orientation from before the effect.
package app.effects

class EffectCallback(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val value: Any?) : app.compose.Disposable {
    override fun dispose() {
        if (kind == 10) (target as android.app.Activity?)?.requestedOrientation = (value as Int?) ?: android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
}
