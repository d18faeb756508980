package app.dispatch

import app.camera.ui.Option
import c1.a1_2

/** A settings option's choice (kind 27, CameraSettingsSection): [content] gets the option and the chosen index, then the choices close. */
class d0_2(private val content: qk.p_2, private val option: Option, private val shown: a1_2<Option?>, private val kind: Int) : qk.l_2 {
    override fun invoke(index: Any?): Any? {
        content.invoke(option, index)
        shown.value = null
        return Unit
    }
}
