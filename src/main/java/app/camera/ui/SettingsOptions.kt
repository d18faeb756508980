package app.camera.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.alarm.AppActions

/** SettingsScreens.kt's name for the sections a settings screen shows. */
typealias SettingsState = PopupState

/** The sections of [state] with their options: the compiled SettingsComposables.CameraSettingsSection. */
@Composable
fun SettingsOptions(state: SettingsState, onOptionSelected: (Option, Int) -> Unit, modifier: Modifier) {
    val content = remember(onOptionSelected) {
        object : app.functions.TwoArgFunction {
            override fun invoke(option: Any?, index: Any?): Any? = onOptionSelected(option as Option, index as Int)
        }
    }
    SettingsComposables.CameraSettingsSection(state, content, app.layout.Decoration(modifier), c1.u_2.of(currentComposer), 0)
}

/** The privacy policy page (AppActions' case 10). */
fun openPrivacyPolicy(context: Context) {
    AppActions(context, 10).invoke()
}

/** The system settings of the incoming calls' notification channel, where their sound is set (AppActions' case 0). */
fun openPhoneSoundSettings(context: Context) {
    AppActions(context, 0).invoke()
}
