package org.familycam

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.LocalBackend
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.LocalAccounts
import com.renlatra.almetor.ui.MainActivity
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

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
        LocalBackend.reset()
        LocalBackend.start(app.getString(R.string.api_base_url).toHttpUrl().port)
        LocalAccounts.create("ann@example.org", "secret1", "Ann", true)
        FirebaseAuth.getInstance().b(ch.d_2("ann@example.org", "secret1", null, null, false))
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

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        running?.get()?.let(Screen::draw)
    }

    protected fun waitFor(done: () -> Boolean) {
        repeat(300) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        assertTrue("not reached; the screen shows ${texts()}", done())
    }

    private fun roots(): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<*>
        val views = names.map { global.javaClass.getMethod("getRootView", String::class.java).invoke(global, it) as View }
        fun find(v: View): List<ViewRootForTest> =
            (if (v is ViewRootForTest) listOf(v) else emptyList()) + (if (v is ViewGroup) (0 until v.childCount).flatMap { find(v.getChildAt(it)) } else emptyList())
        return (listOfNotNull(running?.get()?.window?.decorView) + views).distinct().flatMap(::find).distinct()
    }

    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)

    protected fun texts(): List<String> = roots().flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** The innermost clickable element that shows [text], in the topmost window that has one. */
    private fun clickable(text: String): SemanticsNode? {
        fun find(n: SemanticsNode): SemanticsNode? =
            n.children.firstNotNullOfOrNull(::find) ?: n.takeIf { SemanticsActions.OnClick in n.config && text in texts(n) }
        return roots().reversed().firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    protected fun selected(text: String) = clickable(text)?.config?.getOrNull(SemanticsProperties.Selected)

    protected fun tap(text: String) {
        val node = clickable(text) ?: error("nothing clickable shows $text in ${texts()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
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
