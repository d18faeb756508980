// Compose runtime's updateChangedFlags under the name app.dispatch.DispatchFunction calls it (c1.v_2.J).
package app.compose

object ComposerUtils {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = c1.v_2.J(flags)
}
