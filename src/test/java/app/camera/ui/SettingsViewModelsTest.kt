package app.camera.ui

import android.os.Looper
import androidx.datastore.preferences.core.PreferencesSerializer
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
import okio.buffer
import okio.source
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
    private val scope by lazy { (app.generatedComponent() as AppComponent).let { ScopedComponent(it, SingletonCImpl(it), SavedStateHandle()) } }

    private inline fun <reified T : ViewModel> model(): T = scope.hiltViewModelMap[T::class.java]!!.get() as T

    private fun stored(name: String) = File(app.filesDir, "datastore/$name")

    private fun File.textOrEmpty() = if (exists()) readText() else ""

    private fun preferences(name: String) = runBlocking { PreferencesSerializer.readFrom(stored("$name.preferences_pb").source().buffer()) }

    /** Waits, running the main thread's work, until [done] holds. */
    private fun until(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        assertTrue("not reached", done())
    }

    private fun PopupState.selected(label: Int) = sections.flatMap { it.options }.single { it.label == label }.selectedIndex

    private fun PopupState.option(label: Int) = sections.flatMap { it.options }.single { it.label == label }

    @Test
    fun eachSettingIsStoredAndShownAgain() {
        val led = model<LedVisualsSettingsViewModel>()
        until { led.state.value.sections.isNotEmpty() }
        led.onOptionSelected(led.state.value.option(R.string.ledvisuals_recording), 2)
        led.onOptionSelected(led.state.value.option(R.string.ledvisuals_incoming_call), 0)
        until { led.state.value.selected(R.string.ledvisuals_recording) == 2 && led.state.value.selected(R.string.ledvisuals_incoming_call) == 0 }
        until { "\"recording\":\"GREEN\"" in stored("led.json").textOrEmpty() }
        led.onResetLedSettings()
        until { led.state.value.selected(R.string.ledvisuals_recording) == 0 }

        val standby = model<SecondaryCustomizationsViewModel>()
        until { standby.state.value.sections.isNotEmpty() }
        standby.onOptionSelected(standby.state.value.option(R.string.ledvisuals_standby), 1)
        until { "\"standby\":\"BLINK_WHITE\"" in stored("led.json").textOrEmpty() && standby.state.value.selected(R.string.ledvisuals_standby) == 1 }

        val buttons = model<CustomizationsViewModel>()
        until { buttons.state.value.sections.isNotEmpty() }
        buttons.onOptionSelected(buttons.state.value.option(R.string.keybinding_hold), 1)
        buttons.onOptionSelected(buttons.state.value.option(R.string.keybinding_app_button), 2)
        until { stored("keybinding.json").let { it.exists() && "\"hold\":\"ALARM\"" in it.readText() && "\"appButton\":\"RECORD\"" in it.readText() } }
        until { buttons.state.value.selected(R.string.keybinding_app_button) == 2 }

        val device = model<DeviceSettingsViewModel>()
        until { device.state.value.sections.isNotEmpty() }
        device.onOptionSelected(device.state.value.option(R.string.camera_settings_video_resolution), 2)
        device.onOptionSelected(device.state.value.option(R.string.camera_settings_video_low_light), 1)
        until { stored("camera.json").let { it.exists() && "\"resolution\":\"HD_1080P\"" in it.readText() && "\"lowLightEnhancement\":false" in it.readText() } }

        val location = model<LocationSettingsViewModel>()
        until { location.state.value.sections.isNotEmpty() }
        assertEquals(1, location.state.value.selected(R.string.settings_location_sharing_title))
        location.onOptionSelected(location.state.value.option(R.string.settings_location_sharing_title), 0)
        until { location.state.value.selected(R.string.settings_location_sharing_title) == 0 }
        assertEquals("ALWAYS", preferences("settings")[stringPreferencesKey("alarm_mode")])

        val sound = model<SoundVibrationViewModel>()
        sound.onModeSelected(VibrateMode.MUTE)
        sound.onVolumeChanged(0.25f)
        until { sound.mode.value == VibrateMode.MUTE && sound.volume.value == 0.25f }
        assertEquals("MUTE", preferences("config")[stringPreferencesKey("vibrate_mode")])
        assertEquals(0.25f, preferences("config")[floatPreferencesKey("vibrate_intensity")])
        until { sound.microphoneSettings.value.sections.isNotEmpty() }
        sound.onMicrophoneOptionSelected(sound.microphoneSettings.value.option(R.string.camera_settings_audio_source), 1)
        until { "\"audioSource\":\"DEVICE\"" in stored("camera.json").textOrEmpty() && sound.microphoneSettings.value.selected(R.string.camera_settings_audio_source) == 1 }
    }
}
