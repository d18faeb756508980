// Plain stand-in for a merged library's switch defaults: the thumb content the compiled switch slot fills. No job draws a
// switch, so it draws nothing.
package material

object SwitchDefaults {
    @Suppress("UNUSED_PARAMETER")
    fun content(toggle: SwitchToggle, modifier: Any?, checked: Boolean, state: SwitchState, colors: Any?, shape: Any?, size: Int,
        elevation: Float, composer: runtime.Composer, changed: Int, default: Int) = Unit
}
