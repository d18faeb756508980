@file:JvmName("SettingsScreens")
@file:JvmMultifileClass

package app.camera.ui

import c1.call

/*
 * The settings destinations as the compiled graph (app.calls.ui.ContentLambda2) calls them: the screen's callbacks in
 * its order, then what the screens do not take (a modifier, a view model left to its default), the composer and the
 * changed flags (the menu, SettingsScreen, is called as it is compiled). Customizations are AboutScreen there, sound and vibration OptionsScreen,
 * location sharing PreferencesScreen, the device settings InfoScreen and the advanced LED visuals DetailsScreen.
 */
fun AboutScreen(onBack: Function0<*>, onAdvancedSettings: Function0<*>, modifier: Any?, viewModel: Any?, composer: c1.u_2, changed: Int) =
    composer.call { CustomizationsScreen({ onBack() }, { onAdvancedSettings() }) }

fun OptionsScreen(onBack: Function0<*>, viewModel: Any?, composer: c1.u_2, changed: Int) = composer.call { SoundVibrationSettingsScreen({ onBack() }) }

fun PreferencesScreen(onBack: Function0<*>, viewModel: Any?, composer: c1.u_2, changed: Int) = composer.call { LocationSettingsScreen({ onBack() }) }

fun InfoScreen(onBack: Function0<*>, viewModel: Any?, composer: c1.u_2, changed: Int) = composer.call { DeviceSettingsScreen({ onBack() }) }

fun DetailsScreen(onBack: Function0<*>, viewModel: Any?, composer: c1.u_2, changed: Int) = composer.call { LedVisualsAdvancedSettingsScreen({ onBack() }) }
