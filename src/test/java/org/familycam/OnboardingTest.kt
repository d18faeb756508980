package org.familycam

import android.content.Intent
import android.os.Looper
import androidx.navigation.NavDestination.Companion.hasRoute
import app.nav.AndroidPermissions
import app.nav.InviteFirstContact
import app.permissions.PermissionsScreenUi
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.LocalAccounts
import com.renlatra.almetor.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Onboarding, as a new user meets it after the first sign-in. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @Before fun signedOut() { FirebaseAuth.getInstance().signOut() }

    @After fun forget() {
        running?.pause()?.stop()?.destroy()
        LocalAccounts.reset()
        appcore.AppInstance.reset()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private var running: ActivityController<MainActivity>? = null

    private fun MainActivity.tap(text: String) = Screen.click(this, text).also { idle() }

    private fun MainActivity.type(label: String, value: String) = Screen.type(this, label, value).also { idle() }

    private fun MainActivity.shows(route: kotlin.reflect.KClass<*>) = navController.currentDestination?.hasRoute(route) == true

    @Test
    fun aNewUserGrantsThePermissionsAndContinuesToTheCameraSetup() {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        running = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val app = running!!.get().also { idle() }
        app.tap("Start")
        app.type("Name", "Ada")
        app.type("Email", "ada@example.org")
        app.type("Password", "secret1")
        app.tap("Sign up")
        LocalAccounts.open(LocalAccounts.outbox.single { it.kind == "verifyEmail" }.link)
        app.tap("I have verified my email")
        assertTrue(app.shows(AndroidPermissions::class))
        assertTrue(Screen.texts(app).toString(), "Permissions" in Screen.texts(app))

        // Nothing granted yet: Continue asks for the permissions and stays.
        app.tap("Continue")
        assertTrue(app.shows(AndroidPermissions::class))

        // The user grants each permission the list asks for and comes back to the app.
        val permissions = PermissionsScreenUi.buildPermissionNames().map { it as String }.toTypedArray()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        running!!.pause().resume()
        idle()
        app.tap("Continue")
        // The camera setup asks for the camera and microphone, which the user granted already: it passes on to the invite
        // once its page has settled (the graph's steps wait for a resumed page), or with its own Continue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        if (!app.shows(InviteFirstContact::class)) app.tap("Continue")
        assertTrue(app.shows(InviteFirstContact::class))
    }
}
