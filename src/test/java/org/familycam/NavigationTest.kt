package org.familycam

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.NavDestination.Companion.hasRoute
import app.nav.AccountNavigationAction
import app.nav.AndroidPermissions
import app.nav.CameraSetup
import app.nav.Contacts
import app.nav.DeleteAccount
import app.nav.Home
import app.nav.Permissions
import app.nav.Recordings
import app.nav.Settings2
import app.nav.Settings3
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.LocalAccounts
import com.google.firebase.database.DatabaseServer
import com.renlatra.almetor.ui.MainActivity
import org.junit.After
import backend.LocalBackend
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowServiceManager
import java.time.Duration

/** Where the app's own navigation takes the user, with the options the compiled graph gives each step. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    private var running: ActivityController<MainActivity>? = null

    @After fun forget() {
        running?.pause()?.stop()?.destroy()
        LocalAccounts.reset()
        appcore.AppInstance.reset()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun MainActivity.tap(text: String) = Screen.click(this, text).also { idle() }

    private fun MainActivity.shows(route: kotlin.reflect.KClass<*>) = navController.currentDestination?.hasRoute(route) == true

    @Test
    fun aCallThatStartsDuringOnboardingBringsTheUserHome() {
        // A new user signs in with the device's Google account and lands in onboarding.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        AccountManager.get(RuntimeEnvironment.getApplication()).addAccountExplicitly(Account("dee@gmail.com", "com.google"), null, null)
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        running = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val app = running!!.get().also { idle() }
        app.tap("Log in")
        app.tap("Log in with Google")
        assertTrue(app.shows(AndroidPermissions::class))

        // A contact's call reaches the user's calls, as the backend replacement writes it.
        val uid = (FirebaseAuth.getInstance().f as dh.e_2).b.a
        // Home's preview spins while the call's video loads: frames run only as idle() advances the clock.
        ShadowChoreographer.setPaused(true)
        DatabaseServer.write("calls/$uid/call1", mapOf("id" to "call1", "startedAt" to 1L))
        idle()
        assertTrue(app.shows(Home::class))
        // Home replaces what lay above the signed-in graph's start: back does not lead into onboarding again.
        assertFalse(app.navController.currentBackStack.value.any { it.destination.hasRoute(AndroidPermissions::class) })
    }
}

/** The bottom bar's tabs (the compiled tab click, CallActionLambda): each opens above Home, the open one stays as it is. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BottomBarTest {
    private var running: ActivityController<MainActivity>? = null

    @After fun forget() = Screen.reset(running)

    private fun MainActivity.idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Screen.draw(this)
            if (done()) return
        }
        assertTrue("not reached; the screen shows ${Screen.texts(this)}", done())
    }

    /** The back stack's top-level screens, by name. */
    private fun MainActivity.routes() = navController.currentBackStack.value.mapNotNull { entry ->
        listOf(Home::class, Contacts::class, Settings3::class).firstOrNull { entry.destination.hasRoute(it) }?.simpleName
    }

    @Test
    fun aTabOpensAboveHomeAndTheOpenTabStays() {
        val app = RuntimeEnvironment.getApplication()
        LocalBackend.reset()
        LocalBackend.start(app.getString(R.string.api_base_url).toHttpUrl().port)
        LocalAccounts.create("ann@example.org", "secret1", "Ann", true)
        FirebaseAuth.getInstance().b(ch.d_2("ann@example.org", "secret1", null, null, false))
        running = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        val activity = running!!.get()
        activity.idleUntil { "Contacts" in Screen.texts(activity) }

        Screen.click(activity, "Contacts")
        activity.idleUntil { activity.routes().last() == "Contacts" }
        Screen.click(activity, "Settings3")
        activity.idleUntil { activity.routes().last() == "Settings3" }
        // Settings replaced Contacts above Home; tapping the open tab again adds nothing.
        Screen.click(activity, "Settings3")
        activity.idleUntil { true }
        assertEquals(listOf("Home", "Settings3"), activity.routes())
    }
}

/**
 * The graph's routes that no other test opens, each as the app's code opens it: the Recordings tab (CallActionLambda 1),
 * the signed-in camera setup (Home's camera card, NavigationAction 5), the deleted-account page (AccountNavigationAction
 * 0), the deep links of the contacts and the account screens; the signed-in Permissions route, which no code opens, by
 * its route. Each shows its screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoutesTest {
    private var running: ActivityController<MainActivity>? = null
    private val app get() = RuntimeEnvironment.getApplication()

    @After fun forget() = Screen.reset(running)

    private fun start(intent: Intent): MainActivity {
        running?.pause()?.stop()?.destroy()
        running = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        return running!!.get()
    }

    private fun MainActivity.opens(route: kotlin.reflect.KClass<*>, text: String, step: () -> Unit) {
        step()
        Screen.waitFor(this) { navController.currentDestination?.hasRoute(route) == true && text in Screen.texts(this) }
        onBackPressedDispatcher.onBackPressed()
        Screen.waitFor(this) { navController.currentDestination?.hasRoute(Home::class) == true }
    }

    @Test
    fun eachRouteOpensItsScreen() {
        Screen.serve()
        Screen.signIn("ann@example.org", "Ann")
        // A USB camera is plugged in, not yet set up: Home offers its camera setup.
        shadowOf(app.getSystemService(android.hardware.usb.UsbManager::class.java)).addOrUpdateUsbDevice(com.serenegiant.usb.UVCCamera.device(), false)
        val main = start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        Screen.waitFor(main) { "Recordings" in Screen.texts(main) }
        main.opens(Recordings::class, "[" + app.getString(R.string.cd_sort_recordings) + "]") { Screen.click(main, "Recordings") }
        Screen.waitFor(main) { app.getString(R.string.message_setup_camera_action) in Screen.texts(main) }
        main.opens(CameraSetup::class, app.getString(R.string.setup_camera_title)) { Screen.click(main, app.getString(R.string.message_setup_camera_action)) }
        main.opens(Permissions::class, "Permissions") { main.navController.navigate(Permissions.INSTANCE) }
        main.opens(DeleteAccount::class, app.getString(R.string.account_deleted_title)) { AccountNavigationAction(n8.w_2.of(main.navController), 0).invoke() }

        val contacts = start(Intent(Intent.ACTION_VIEW, Uri.parse("appscheme://contacts")))
        Screen.waitFor(contacts) { contacts.navController.currentDestination?.hasRoute(Contacts::class) == true }
        val account = start(Intent(Intent.ACTION_VIEW, Uri.parse("https://api.videoapp.example/invite/org/abc")))
        Screen.waitFor(account) { account.navController.currentDestination?.hasRoute(Settings2::class) == true && "Sign out" in Screen.texts(account) }
    }
}
