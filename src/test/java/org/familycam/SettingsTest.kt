package org.familycam

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renlatra.almetor.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/**
 * The settings screens from the app's start with Ann signed in, the menu reached through the bottom bar's Settings
 * tab. The window is drawn each frame, as ContactsScreenTest does: Compose lays out changed content (a lazy list's
 * rows among it) only when its view is drawn. Each job is a class of its own below, so that each starts the app in a
 * process of its own.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class SettingsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    protected var running: ActivityController<MainActivity>? = null

    @Before fun signedIn() {
        Screen.serve()
        Screen.signIn("ann@example.org", "Ann")
    }

    @After fun stop() {
        Screen.reset(running)
    }

    protected fun openSettings() {
        running = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        // The bar labels each tab with its route's name.
        waitFor { "Settings3" in texts() }
        tap("Settings3")
        waitFor { "Privacy policy" in texts() }
    }

    private fun idle() = Screen.idle(running!!.get())

    protected fun waitFor(done: () -> Boolean) = Screen.waitFor(running!!.get(), done)

    protected fun texts(): List<String> = Screen.texts(running!!.get())

    protected fun selected(text: String) = Screen.clickable(running!!.get(), text)?.config?.getOrNull(SemanticsProperties.Selected)

    protected fun tap(text: String) {
        Screen.click(running!!.get(), text)
        idle()
    }
}

class SettingsMenuTest : SettingsTest() {
    @Test
    fun theMenuOpensEachSettingsScreen() {
        openSettings()
        for ((item, shows) in listOf(
            "Account" to "Sign out", "Device settings" to "Resolution", "Location" to "Location sharing", "Customizations" to "LED visuals",
            "Sound & vibration" to "App sounds",
        )) {
            tap(item)
            waitFor { shows in texts() && "Privacy policy" !in texts() }
            running!!.get().onBackPressedDispatcher.onBackPressed()
            waitFor { "Privacy policy" in texts() }
        }
        tap("Customizations")
        tap("LED visuals")
        waitFor { "Reset to defaults" in texts() }
    }
}

class SettingsKeptTest : SettingsTest() {
    @Test
    fun aChangedSoundModeIsKeptAfterARestart() {
        openSettings()
        tap("Sound & vibration")
        waitFor { "Mute" in texts() }
        assertEquals(false, selected("Mute"))
        tap("Mute")
        waitFor { selected("Mute") == true }
        running!!.pause().stop().destroy()
        openSettings()
        tap("Sound & vibration")
        waitFor { "Mute" in texts() }
        waitFor { selected("Mute") == true }
    }
}

class SettingsLocationSharingTest : SettingsTest() {
    @Test
    fun theChosenSharingModeIsKeptAfterARestart() {
        openSettings()
        tap("Location")
        waitFor { "Only during an alarm" in texts() }
        // The row's value opens its choices.
        tap("Only during an alarm")
        tap("Always")
        waitFor { "Always" in texts() && "Only during an alarm" !in texts() }
        running!!.pause().stop().destroy()
        openSettings()
        tap("Location")
        waitFor { "Always" in texts() }
    }
}

class SettingsLedResetTest : SettingsTest() {
    @Test
    fun resetPutsTheLedVisualsBackToTheirDefaults() {
        openSettings()
        tap("Customizations")
        tap("LED visuals")
        waitFor { "Reset to defaults" in texts() }
        // Recording's light, red by default, is the only red one.
        tap("Red")
        tap("Green")
        waitFor { "Red" !in texts() }
        tap("Reset to defaults")
        tap("Reset")
        waitFor { "Red" in texts() }
    }
}
