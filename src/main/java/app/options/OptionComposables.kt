/*
 * Forwards option rows to SettingsComposables.SettingsOptionRow, adapting the Kotlin callbacks to
 * the types it takes. A callback that already has that type is passed on as is; any other is
 * wrapped in an object that calls it.
 */
package app.options

import app.camera.ui.Option
import app.camera.ui.SettingsComposables

/** ComposeLambdaInvoker's name for SettingsComposables.SettingsOptionRow, with the callbacks as Kotlin functions. */
object OptionComposables {
    /**
     * The composer and changed flags reach SettingsOptionRow exactly as received.
     */
    @JvmStatic
    fun OptionItem(option: Option, onDismiss: Function0<Unit>, onSelected: Function1<Any?, Unit>, composer: c1.u_2, changed: Int) =
        SettingsComposables.SettingsOptionRow(
            option,
            onDismiss as? qk.a_2 ?: object : qk.a_2 { override fun invoke(): Any? = onDismiss() },
            onSelected as? qk.l_2 ?: object : qk.l_2 { override fun invoke(index: Any?): Any? = onSelected(index) },
            composer,
            changed,
        )
}
