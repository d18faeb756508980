package v

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.camera.ui.Option
import app.camera.ui.PopupState
import app.camera.ui.SettingsComposables
import app.ui.theme.TextStyles
import c1.a1_2

/**
 * The list block of a settings screen's sections (kind 13, CameraSettingsSection): each section's title, then a row
 * per option showing its chosen value; a row's click puts its option in [shown], which opens that option's choices.
 */
class s1_2(private val kind: Int, private val state: PopupState, private val shown: a1_2<Option?>) : qk.l_2 {
    /** Kinds 2 and 3, merged here: Compose's border draw blocks of a path or an outline with a brush (a library branch of app.callbacks.DispatchFunction, kind 24); they draw nothing. */
    constructor(kind: Int, shape: Any?, brush: Any?) : this(kind, PopupState(emptyList()), c1.j1_2<Option?>(null))

    override fun invoke(scope: Any?): Any? {
        if (kind != 13) return Unit
        val list = scope as LazyListScope
        for (section in state.sections) {
            list.item { Text(stringResource(section.titleRes), Modifier.padding(top = 16.dp, bottom = 8.dp), style = TextStyles.title.textStyle) }
            list.items(section.options) { option ->
                SettingsComposables.SettingsOptionItem(
                    stringResource(option.label),
                    LocalContext.current.resources.getStringArray(option.values),
                    option.selectedIndex,
                    object : qk.a_2 {
                        override fun invoke(): Any? {
                            shown.value = option
                            return Unit
                        }
                    },
                    q1.m_2.a,
                    c1.u_2.of(currentComposer),
                    0,
                )
            }
        }
        return Unit
    }
}
