/*
 * Exercises invitations inside the running app against the local backend. It covers creating and
 * sharing the first contact's link from onboarding, and opening links that are the user's own,
 * unknown, expired, valid, or already used. Tests run in name order, and each starts from a reset
 * backend. A test signs in, launches MainActivity with an intent, then polls with waitFor while
 * the main looper turns. Results are read back through the component's APIs and through the result
 * channel, whose value is replaced with each alert.
 */
package org.familycam

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.NavDestination.Companion.hasRoute
import app.calls.ui.ResultChannels
import app.component.AppComponent
import app.nav.Home
import app.nav.InviteFirstContact
import backend.LocalBackend
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.LocalAccounts
import com.renlatra.almetor.AlmeTorApplication
import com.renlatra.almetor.ui.MainActivity
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.familycam.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.runners.MethodSorters
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import sharingapi.InvitationApi
import sharingapi.SharingApi
import java.time.Clock
import java.time.Duration

/**
 * Invitations as a user meets them in the running app, two users on the backend replacement. Only the first test of a
 * process sees its screens recompose (Compose's frame clock stays with the first test's main looper), so the one test
 * that taps through a screen runs first; the others check what the link leads to in the backend and the alerts.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ContactsInvitationsTest {
    private val app get() = RuntimeEnvironment.getApplication() as AlmeTorApplication
    private val component get() = app.generatedComponent() as AppComponent
    private val baseUrl get() = app.getString(R.string.api_base_url).toHttpUrl()
    private var running: ActivityController<MainActivity>? = null

    @Before fun startBackend() {
        LocalBackend.reset()
        LocalBackend.start(baseUrl.port)
    }

    @After fun stop() {
        Screen.reset(running)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Reuses an existing account with the same email, so signing in again as Ann creates no
     * duplicate. The current user is signed out before the credentials are passed on.
     */
    private fun signIn(email: String, name: String): String {
        val account = LocalAccounts.find(email) ?: LocalAccounts.create(email, "secret1", name, true)
        FirebaseAuth.getInstance().signOut()
        FirebaseAuth.getInstance().b(ch.d_2(email, "secret1", null, null, false))
        return account.uid
    }

    /**
     * Replaces running without tearing the previous activity down; open() below does that itself
     * first.
     */
    private fun start(intent: Intent): MainActivity {
        running = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        return running!!.get().also { idle() }
    }

    /** Runs the main looper until [done] holds, while the app's requests reach the backend. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // Ten seconds of real time. The failure message carries the screen texts, or "null" when
        // no activity runs.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue(what + " " + running?.get()?.let { Screen.texts(it) }, System.currentTimeMillis() < end)
            idle()
            Thread.sleep(10)
        }
    }

    private fun sent() = runBlocking { (component.invitationApiProvider.get() as InvitationApi).sentInvitations() }

    /**
     * Reads the signed-in user's contacts through the component's logSink, cast to SharingApi, and
     * keeps only their usernames.
     */
    private fun contactNames() = runBlocking { (component.logSink.get() as SharingApi).contacts() }.map { it.profile.username }

    @Test
    fun a_inviteFirstContactCreatesTheInvitationAndSharesItsLink() {
        signIn("ann@example.org", "Ann")
        val main = start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // The onboarding's step after the camera setup.
        main.navController.navigate(InviteFirstContact.INSTANCE)
        waitFor("the invite screen shows") { "Send invitation" in Screen.texts(main) }
        Screen.click(main, "Send invitation")
        var shared: Intent? = null
        // Home, the signed-in start, asks for its permissions first: that request is passed over.
        waitFor("the share sheet opens") { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }?.also { shared = it } != null }
        // The chooser wraps the share intent, whose text holds the link.
        val text = (shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val link = Regex("https://\\S+").find(text)?.value
        // Exactly one invitation was sent, and its URL is the one found in the shared text.
        assertEquals(listOf(link), sent().map { it.url })
        assertTrue(link!!.startsWith("https://api.app.example/invite/"))
        // Once the link is handed over, the onboarding ends at home.
        waitFor("home shows") { main.navController.currentDestination?.hasRoute(Home::class) == true }
    }

    @Test
    fun c_invitationRules() {
        val ann = LocalAccounts.create("ann@example.org", "secret1", "Ann", true)
        val alerts = component.resultChannels.get() as ResultChannels
        // Remembers the current alert, closes the previous activity, and opens the URL as a VIEW
        // intent. It then waits until the channel holds a different object, compared by identity,
        // and returns the pair's first element, a string resource id.
        fun open(url: String): Any? {
            val before = alerts.second.value
            running?.pause()?.stop()?.destroy()
            start(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            waitFor("an alert for $url") { alerts.second.value !== before }
            return (alerts.second.value as Pair<*, *>).first
        }
        // Created for Ann over HTTP; the URL is taken from the JSON answer with a regex.
        val own = Regex("\"url\":\"([^\"]+)\"").find(OtherDevice.post(baseUrl, ann.uid, "v1/invitation", "{}"))!!.groupValues[1]
        signIn("ann@example.org", "Ann")
        assertEquals("own invitation", R.string.alert_something_went_wrong, open(own))
        signIn("bob@example.org", "Bob")
        assertEquals("unknown", R.string.alert_invitation_url_invalid_or_expired, open("https://api.app.example/invite/unknown"))
        val expiring = Regex("\"url\":\"([^\"]+)\"").find(OtherDevice.post(baseUrl, ann.uid, "v1/invitation", "{}"))!!.groupValues[1]
        // Moved 25 hours ahead, past a day, so the new link reads as expired. The clock is
        // restored right after, so Ann's first link stays valid.
        LocalBackend.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofHours(25))
        assertEquals("expired after a day", R.string.alert_invitation_url_invalid_or_expired, open(expiring))
        LocalBackend.clock = Clock.systemDefaultZone()
        running?.pause()?.stop()?.destroy()
        // Still signed in as Bob from above, who accepts Ann's first link. No alert is awaited
        // here, so open() is not used.
        start(Intent(Intent.ACTION_VIEW, Uri.parse(own)))
        val loading = (component.visibilityState.get() as app.calls.ui.VisibilityState).visible
        // Done once Bob's only contact is Ann and the loading flag is false.
        waitFor("accepted") { contactNames() == listOf("Ann") && loading.value == false }
        signIn("carol@example.org", "Carol")
        // Carol opening the same link gets the invalid-or-expired alert, since the link was
        // already accepted once.
        assertEquals("accepted once", R.string.alert_invitation_url_invalid_or_expired, open(own))
    }
}
