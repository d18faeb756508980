@file:JvmName("SettingsScreens")
@file:JvmMultifileClass

package app.camera.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.camera.sound.SoundVibrationMode

/** OptionSelectorLambda's name for a settings menu item. */
@Composable
fun SettingsRow(iconRes: Int, titleRes: Int, onClick: qk.a_2, modifier: Modifier) = SettingsMenuItem(iconRes, titleRes, { onClick.invoke() }, modifier)

/** ContentLambda0's VolumeSlider, its callback as the compiled callers hold it. */
@Composable
fun VolumeSlider(volume: Float, onVolumeChanged: qk.l_2, enabled: Boolean, modifier: Modifier) =
    VolumeSlider(volume, { onVolumeChanged.invoke(it) }, enabled, modifier)

/** DispatchFunction's SoundVibrationModeOptions, its callback as the compiled callers hold it. */
@Composable
fun SoundVibrationModeOptions(mode: SoundVibrationMode, onModeSelected: app.functions.OneArgFunction, modifier: Modifier) =
    SoundVibrationModeOptions(mode, { onModeSelected.invoke(it) }, modifier)
