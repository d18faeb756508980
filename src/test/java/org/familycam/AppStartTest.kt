/*
 * Starts MainActivity signed out and checks the welcome screen: its texts, its buttons' theme,
 * where its two buttons lead, and that showing it empties the stored sign-in data. Every test goes
 * through start(), which builds the activity from a launcher intent. It then turns the main looper
 * and draws frames until the welcome screen is laid out. Assertions read the screen through the
 * shared Screen helpers.
 */
package org.familycam

import android.content.Intent
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.result.AuthDataStore
import com.renlatra.almetor.ui.MainActivity
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.ResourceFont
import androidx.compose.ui.unit.sp
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private fun start(): MainActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // setup() takes the activity through create, start and resume before the looper is
        // drained.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The graph's start sends a signed-out user on to the login graph; once that step has settled, a drawn frame lays
        // the welcome screen out.
        repeat(2) {
            // Each of the two rounds advances one second of looper time and then draws. The first
            // round lets the redirect settle; the second lays out what it led to.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Screen.draw(activity)
        }
        return activity
    }

    @Test
    fun signedOutUserSeesTheWelcomeScreen() {
        val texts = Screen.texts(start())
        for (expected in listOf("Welcome to", "FamilyCam", "Start", "Log in")) {
            assertTrue("$expected in $texts", expected in texts)
        }
    }

    @Test
    fun welcomeButtonsUseTheAppTheme() {
        // A button's label takes the theme's labelLarge: the app's Montserrat family, medium, 16sp.
        val style = Screen.textStyle(start(), "Start")
        assertEquals(16.sp, style.fontSize)
        assertEquals(FontWeight.Medium, style.fontWeight)
        // The casts assume the family is a list of resource fonts. The expected order is regular,
        // medium, then semi bold.
        val fonts = (style.fontFamily as FontListFontFamily).fonts.map { (it as ResourceFont).resId }
        assertEquals(listOf(R.font.montserrat_regular, R.font.montserrat_medium, R.font.montserrat_semi_bold), fonts)
    }

    @Test
    fun welcomeButtonsOpenRegisterAndLogin() {
        val activity = start()
        Screen.click(activity, "Start")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Screen.texts(activity).toString(), "Create an account" in Screen.texts(activity))

        // A fresh activity, so "Log in" is tapped on the welcome screen rather than on the
        // register screen the first tap opened.
        val again = start()
        Screen.click(again, "Log in")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Screen.texts(again).toString(), "Forgot password?" in Screen.texts(again))
    }

    @Test
    fun welcomeScreenClearsTheStoredSignInData() {
        val store = AuthDataStore.dataStoreDelegate.a(RuntimeEnvironment.getApplication(), AuthDataStore.delegatedProperties[0])
        // One key is written before the start; afterwards the whole map must be empty, not only
        // that key.
        runBlocking { store.edit { it[stringPreferencesKey("email")] = "ann@example.com" } }
        start()
        assertEquals(emptyMap<Any, Any>(), runBlocking { store.data.first().asMap() })
    }
}
