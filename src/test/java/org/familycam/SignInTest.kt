/*
 * Drives MainActivity under Robolectric through welcome, sign-up, email verification, log-in,
 * password reset, Google sign-in, email-link sign-in and sign-out, as a new user would. Each test
 * launches the app with start(), which first closes any activity still running, so a second
 * start() in one test acts as a restart. Every tap or typed text is followed by idle(), so the
 * next step and each assertion read the screen the previous step left. Accounts and mail come from
 * LocalAccounts: tests create accounts, read its outbox and open mailed links. The @Before
 * sign-out and the @After reset keep session, accounts and app instance from carrying over between
 * tests.
 */
package org.familycam

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.navigation.NavDestination.Companion.hasRoute
import app.component.AppComponent
import app.result.AuthDataStore
import app.result.AuthResult
import com.renlatra.almetor.AlmeTorApplication
import kotlinx.coroutines.runBlocking
import app.nav.AndroidPermissions
import app.nav.Home
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.LocalAccounts
import com.renlatra.almetor.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import java.time.Duration

/** The sign-in jobs, tried as a new user would from the app's start. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * Runs before any start(), so a test's first launch finds no session left signed in.
     */
    @Before fun signedOut() { FirebaseAuth.getInstance().signOut() }

    /** Each test is a new process: no accounts, no apps. */
    @After fun forget() {
        // The activity is torn down first, before the accounts and the app instance it may still
        // hold are reset.
        close()
        LocalAccounts.reset()
        appcore.AppInstance.reset()
    }

    /** Lets the main thread run what is due within the next frames, as the screen would redraw. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Holds at most one activity; close() sets it to null, so a later close() from forget() does
     * nothing.
     */
    private var running: ActivityController<MainActivity>? = null

    /** Starts the app as the launcher does; one that still runs is closed first, as a restart would. */
    private fun start(): MainActivity {
        // The running activity goes through pause, stop and destroy before a new one is built, as
        // a relaunch of the app would.
        close()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        running = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // setup() runs create, start and resume; idle() then lets work posted during those
        // callbacks run before the caller reads the screen.
        return running!!.get().also { idle() }
    }

    private fun close() {
        running?.pause()?.stop()?.destroy()
        running = null
        // Callbacks posted during teardown run now, not inside the next activity's first frames.
        idle()
    }

    /**
     * Each step advances the main looper by 100 ms; a result that takes longer than that would not
     * yet be on screen for the next step.
     */
    private fun MainActivity.tap(text: String) = Screen.click(this, text).also { idle() }

    private fun MainActivity.type(label: String, value: String) = Screen.type(this, label, value).also { idle() }

    private fun MainActivity.showsHome() = navController.currentDestination?.hasRoute(Home::class) == true

    /** A new user's first sign-in opens onboarding's permissions screen. */
    private fun MainActivity.showsOnboarding() = navController.currentDestination?.hasRoute(AndroidPermissions::class) == true

    /**
     * The first tap is the welcome screen's Log in, which opens the form; the last submits the
     * filled form.
     */
    private fun MainActivity.logIn(email: String, password: String) {
        tap("Log in")
        type("Email", email)
        type("Password", password)
        tap("Log in")
    }

    private fun MainActivity.signUp() {
        tap("Start")
        type("Name", "Ada")
        type("Email", "ada@example.org")
        type("Password", "secret1")
        tap("Sign up")
    }

    @Test
    fun registerThenVerifyTheEmailToReachTheSignedInApp() {
        val app = start().also { it.signUp() }
        // any with contains, because the address may sit inside a longer sentence.
        assertTrue(Screen.texts(app).toString(), Screen.texts(app).any { "ada@example.org" in it })
        assertEquals("Ada", LocalAccounts.find("ada@example.org")!!.displayName)
        // The first mail went out with the sign-up: no wait for "Resend email".
        val mail = LocalAccounts.outbox.single { it.kind == "verifyEmail" }
        // Before the link is opened, this tap must not leave the verification screen.
        app.tap("I have verified my email")
        assertFalse(app.showsHome())
        // Once the link is opened, the same tap passes on to onboarding, not Home.
        LocalAccounts.open(mail.link)
        app.tap("I have verified my email")
        assertTrue(app.showsOnboarding())
    }

    @Test
    fun aRestartBeforeTheMailIsOpenedStillAsksToVerify() {
        start().signUp()
        // The second start() is a restart: the screen still asks to verify and shows the resend
        // countdown.
        val app = start()
        val texts = Screen.texts(app)
        assertTrue(texts.toString(), texts.any { "ada@example.org" in it } && "I have verified my email" in texts)
        assertTrue(texts.toString(), texts.any { it.startsWith("Resend in ") })
        LocalAccounts.open(LocalAccounts.outbox.single { it.kind == "verifyEmail" }.link)
        app.tap("I have verified my email")
        assertTrue(app.showsOnboarding())
    }

    @Test
    fun theFormsRefuseWhatTheirRulesRefuse() {
        // Bob exists so that the later attempt with his email is a duplicate.
        LocalAccounts.create("bob@example.org", "secret1", "Bob", true)
        val app = start()
        app.tap("Start")
        app.type("Name", "Ada")
        // Three refused submissions follow: a malformed email, a short password, then a blank
        // name.
        app.type("Email", "not-an-email")
        app.type("Password", "secret1")
        app.tap("Sign up")
        app.type("Email", "ada@example.org")
        app.type("Password", "short")
        app.tap("Sign up")
        app.type("Password", "secret1")
        app.type("Name", " ")
        app.tap("Sign up")
        // None of the three may create the account.
        assertNull(LocalAccounts.find("ada@example.org"))
        assertNull(FirebaseAuth.getInstance().f)

        // Every field is valid, but the email is taken, so only the sign-up itself can fail.
        app.type("Name", "Bob")
        app.type("Email", "bob@example.org")
        app.tap("Sign up")
        assertTrue(Screen.texts(app).toString(), "Something went wrong" in Screen.texts(app))

        // The sign-up screen's Log in goes back to the welcome screen (AccountNavigationAction 17), whose Log in opens it.
        app.tap("Log in")
        // This second Log in is the welcome screen's, which opens the log-in form.
        app.tap("Log in")
        app.type("Email", "bob@example.org")
        // Submitted with the email alone and no password: refused.
        app.tap("Log in")
        assertNull(FirebaseAuth.getInstance().f)
        assertFalse(app.showsHome())
    }

    @Test
    fun logInWithEmailAndPassword() {
        LocalAccounts.create("bob@example.org", "secret1", "Bob", true)
        val app = start()
        app.logIn("bob@example.org", "wrong-password")
        assertFalse(app.showsHome())
        assertTrue(Screen.texts(app).toString(), "Something went wrong" in Screen.texts(app))
        // Only the password is retyped; the email typed before stays in its field.
        app.type("Password", "secret1")
        app.tap("Log in")
        assertTrue(app.showsHome())
        assertEquals("bob@example.org", (FirebaseAuth.getInstance().f as dh.e_2).b.e)
    }

    @Test
    fun backOnHomeAfterLoggingInLeavesTheApp() {
        LocalAccounts.create("bob@example.org", "secret1", "Bob", true)
        val app = start().also { it.logIn("bob@example.org", "secret1") }
        // Back from Home after log-in finishes the activity instead of returning to the forms.
        app.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(Screen.texts(app).toString(), app.isFinishing)
    }

    @Test
    fun forgotPasswordSendsTheResetMail() {
        LocalAccounts.create("cy@example.org", "secret1", "Cy", true)
        val app = start()
        app.tap("Log in")
        app.tap("Forgot password?")
        app.type("Email", "cy@example.org")
        app.tap("Send reset link")
        // single() also checks that exactly one mail was sent.
        assertEquals("resetPassword", LocalAccounts.outbox.single().kind)
        assertTrue(Screen.texts(app).toString(), "Forgot password?" in Screen.texts(app))
    }

    @Test
    fun googleSignInMakesTheDevicesAccountAUser() {
        // This device has no platform credential service, so requests go to the app's Play services provider.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        AccountManager.get(RuntimeEnvironment.getApplication()).addAccountExplicitly(Account("dee@gmail.com", "com.google"), null, null)
        val app = start()
        app.tap("Log in")
        app.tap("Log in with Google")
        assertTrue(app.showsOnboarding())
        // The Google account is marked verified, so onboarding follows with no verification step.
        assertTrue(LocalAccounts.find("dee@gmail.com")!!.emailVerified)
    }

    @Test
    fun emailLinkSignInCompletesWithTheMailedLink() = runBlocking {
        LocalAccounts.create("fay@example.org", "secret1", "Fay", false)
        val app = RuntimeEnvironment.getApplication()
        // Puts the email the link was sent for, and a location still to be shared, into the auth
        // DataStore before completing.
        AuthDataStore.dataStoreDelegate.a(app, AuthDataStore.delegatedProperties[0]).edit {
            it[stringPreferencesKey("email")] = "fay@example.org"
            it[stringPreferencesKey("last_location")] = "48.2,16.4"
        }
        val link = LocalAccounts.send("fay@example.org", "signIn").link
        // The repository is called directly, with no screen in between.
        val repository = ((app as AlmeTorApplication).generatedComponent() as AppComponent).createAuthRepository()
        assertEquals(AuthResult.Success, repository.completeEmailLinkSignIn(link))
        assertTrue((FirebaseAuth.getInstance().f as dh.e_2).b.r)
        assertEquals("fay@example.org", (FirebaseAuth.getInstance().f as dh.e_2).b.e)
        // Only the used email goes: a location that is still to be shared stays.
        assertEquals("48.2,16.4", repository.lastLocation())
        // A link already used must not sign in a second time.
        assertNotEquals(AuthResult.Success, repository.completeEmailLinkSignIn(link))
    }

    @Test
    fun signOutReturnsToWelcomeAndARestartKeepsTheSession() {
        LocalAccounts.create("eve@example.org", "secret1", "Eve", true)
        start().logIn("eve@example.org", "secret1")
        // Relaunched without logging in, the app opens on Home.
        val again = start()
        assertTrue(again.showsHome())

        // Signing out through the activity's own auth reference, with no tap, must bring back the
        // welcome screen.
        again.alerterHelper.firebaseAuth.signOut()
        idle()
        assertTrue(Screen.texts(again).toString(), "Welcome to" in Screen.texts(again))
        assertNull(FirebaseAuth.getInstance().f)
        // A fresh launch after sign-out also shows the welcome screen, so the sign-out lasts.
        assertTrue("Welcome to" in Screen.texts(start()))
    }
}
