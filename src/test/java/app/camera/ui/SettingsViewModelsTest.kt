/*
 * Runs each settings view model the app's component provides through one test: it picks an option
 * by its label and index, then waits until the model's state shows the choice and the backing
 * store holds it. All models come from one lazily built scoped component. JSON-backed settings are
 * checked by reading the raw file under filesDir/datastore, and preference-backed ones by the
 * first value their DataStore emits. Every check goes through until, which runs the main looper
 * between tries because writes and state updates arrive later.
 */
package app.camera.ui

import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.component.AppComponent
import app.component.ScopedComponent
import app.component.SingletonCImpl
import app.ringer.VibrateMode
import com.renlatra.almetor.AlmeTorApplication
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import org.familycam.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Each settings screen's model as the app's component builds it: a change is stored where the app keeps it, and shown again. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelsTest {
    private val app get() = RuntimeEnvironment.getApplication() as AlmeTorApplication
    private val component get() = app.generatedComponent() as AppComponent
    /**
     * Built once per test instance, so every model below shares this component and its empty
     * SavedStateHandle.
     */
    private val scope by lazy { ScopedComponent(component, SingletonCImpl(component), SavedStateHandle()) }

    /**
     * Fails with a NullPointerException if the map has no entry for T, and calls the entry's get()
     * for the model.
     */
    private inline fun <reified T : ViewModel> model(): T = scope.hiltViewModelMap[T::class.java]!!.get() as T

    /**
     * Reads the file itself rather than the model, so a match proves the value reached disk under
     * that serialized name.
     */
    private fun stored(name: String) = File(app.filesDir, "datastore/$name")

    /** What the preferences store holds, as the app reads it at its next start (DataStore publishes a value once it is on disk). */
    @Suppress("UNCHECKED_CAST")
    private fun stored(store: Any) = runBlocking { (store as DataStore<Preferences>).data.first() }

    /** Waits, running the main thread's work, until [done] holds (a store's file may be between its writes). */
    private fun until(done: () -> Boolean) {
        // 500 tries at 10 ms each, plus the looper's work, gives roughly five seconds.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // runCatching turns a missing file, an empty section list or a failed single() into
            // "not yet", so early reads retry instead of failing.
            if (runCatching(done).getOrDefault(false)) return
            Thread.sleep(10)
        }
        // The last check runs outside runCatching, so an exception there surfaces as is rather
        // than as "not reached".
        assertTrue("not reached", done())
    }

    /**
     * single() throws unless exactly one option across all sections carries this label.
     */
    private fun PopupState.selected(label: Int) = sections.flatMap { it.options }.single { it.label == label }.selectedIndex

    private fun PopupState.option(label: Int) = sections.flatMap { it.options }.single { it.label == label }

    @Test
    fun eachSettingIsStoredAndShownAgain() {
        val led = model<LedVisualsSettingsViewModel>()
        until { led.state.value.sections.isNotEmpty() }
        // The option object is taken from the current state, so a state read before sections load
        // would fail the single() lookup.
        led.onOptionSelected(led.state.value.option(R.string.ledvisuals_recording), 5)
        led.onOptionSelected(led.state.value.option(R.string.ledvisuals_incoming_call), 1)
        until { led.state.value.selected(R.string.ledvisuals_recording) == 5 && led.state.value.selected(R.string.ledvisuals_incoming_call) == 1 }
        // Index 5 of the recording option is stored as GREEN, as this check expects.
        until { "\"recording\":\"GREEN\"" in stored("led.json").readText() }
        led.onResetLedSettings()
        // Reset returns the recording option to its first entry, index 0.
        until { led.state.value.selected(R.string.ledvisuals_recording) == 0 }

        val standby = model<SecondaryCustomizationsViewModel>()
        until { standby.state.value.sections.isNotEmpty() }
        standby.onOptionSelected(standby.state.value.option(R.string.ledvisuals_standby), 2)
        // Standby writes to the same led.json as the LED model above.
        until { "\"standby\":\"BLINK_WHITE\"" in stored("led.json").readText() && standby.state.value.selected(R.string.ledvisuals_standby) == 2 }

        val buttons = model<CustomizationsViewModel>()
        until { buttons.state.value.sections.isNotEmpty() }
        buttons.onOptionSelected(buttons.state.value.option(R.string.keybinding_hold), 1)
        buttons.onOptionSelected(buttons.state.value.option(R.string.keybinding_app_button), 2)
        // exists() is checked first because keybinding.json is only created on the first write.
        until { stored("keybinding.json").let { it.exists() && "\"hold\":\"ALARM\"" in it.readText() && "\"appButton\":\"RECORD\"" in it.readText() } }
        until { buttons.state.value.selected(R.string.keybinding_app_button) == 2 }

        val device = model<DeviceSettingsViewModel>()
        until { device.state.value.sections.isNotEmpty() }
        device.onOptionSelected(device.state.value.option(R.string.camera_settings_video_resolution), 2)
        device.onOptionSelected(device.state.value.option(R.string.camera_settings_video_low_light), 1)
        until { stored("camera.json").let { it.exists() && "\"resolution\":\"HD_1080P\"" in it.readText() && "\"lowLightEnhancement\":false" in it.readText() } }

        val location = model<LocationSettingsViewModel>()
        until { location.state.value.sections.isNotEmpty() }
        // Choosing 1 and then 0 proves that the stored alarm_mode follows a change back, not just
        // the first write.
        for ((index, mode) in listOf(1 to "ALARM_ONLY", 0 to "ALWAYS")) {
            location.onOptionSelected(location.state.value.option(R.string.settings_location_sharing_title), index)
            until {
                stored(component.createPreferences().store)[stringPreferencesKey("alarm_mode")] == mode &&
                    location.state.value.selected(R.string.settings_location_sharing_title) == index
            }
        }

        val sound = model<SoundVibrationViewModel>()
        sound.onModeSelected(VibrateMode.MUTE)
        sound.onVolumeChanged(0.25f)
        // Mode and volume are plain state values, not sections, so they are awaited directly
        // before the store is read once.
        until { sound.mode.value == VibrateMode.MUTE && sound.volume.value == 0.25f }
        assertEquals("MUTE", stored(component.createConfigStore().dataStore)[stringPreferencesKey("vibrate_mode")])
        assertEquals(0.25f, stored(component.createConfigStore().dataStore)[floatPreferencesKey("vibrate_intensity")])
        until { sound.microphoneSettings.value.sections.isNotEmpty() }
        sound.onMicrophoneOptionSelected(sound.microphoneSettings.value.option(R.string.camera_settings_audio_source), 1)
        // The microphone's audio source writes to camera.json, the file the device model uses.
        until { "\"audioSource\":\"DEVICE\"" in stored("camera.json").readText() && sound.microphoneSettings.value.selected(R.string.camera_settings_audio_source) == 1 }
    }
}
