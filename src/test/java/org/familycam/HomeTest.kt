package org.familycam

import android.content.Intent
import android.os.Looper
import androidx.navigation.NavDestination.Companion.hasRoute
import app.nav.DeactivatedAlarm
import app.nav.Home
import backend.LocalBackend
import ch.d_2
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.LocalAccounts
import com.google.firebase.database.DatabaseServer
import com.renlatra.almetor.ui.MainActivity
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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

/** Home, the signed-in user's start: the status card, the hints, the contacts strip and the alarm's button. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val base get() = app.getString(R.string.api_base_url)
    private var running: ActivityController<MainActivity>? = null
    private lateinit var bob: String

    @Before fun signIn() {
        LocalBackend.reset()
        while (runCatching { LocalBackend.start(base.toHttpUrl().port) }.isFailure) Thread.sleep(1000)
        bob = LocalAccounts.create("bob@example.org", "secret1", "Bob", true).uid
        FirebaseAuth.getInstance().b(d_2("bob@example.org", "secret1", null, null, false))
    }

    @After fun stop() {
        Screen.reset(running)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun start(): MainActivity {
        running = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        return running!!.get().also { idle() }
    }

    private fun waitFor(activity: MainActivity, done: (List<String>) -> Boolean) {
        repeat(300) {
            idle()
            if (done(Screen.texts(activity))) return
            Thread.sleep(20)
        }
        assertTrue("not reached; the screen shows ${Screen.texts(activity)}", done(Screen.texts(activity)))
    }

    @Test
    fun aSignedInUserLandsOnHomeWithTheStatusCardAndHints() {
        val home = start()
        assertTrue(home.navController.currentDestination!!.hasRoute(Home::class))
        // No USB camera is attached: the status card says so over the preview area.
        waitFor(home) { "[Video unavailable]" in it }
        val texts = Screen.texts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("No preview", "No contacts yet", "Start alarm")))
        // Location is not granted: its hint and its button show.
        assertTrue(texts.toString(), "Allow location" in texts)
    }

    @Test
    fun homesButtonStartsTheAlarmCallAndStopsIt() {
        val ann = LocalAccounts.create("ann@example.org", "secret1", "Ann", true).uid
        OtherDevice.befriend(base.toHttpUrl(), bob, ann)
        OtherDevice.post(base.toHttpUrl(), ann, "v1/home/location", """{"latitude":52.1,"longitude":4.3}""")
        val home = start()
        // Ann shares her location: she shows in Home's contacts strip.
        waitFor(home) { "Start alarm" in it && "Ann" in it }
        // Picked on the strip, she is the map's contact: its camera goes to her last shared location.
        Screen.click(home, "Ann")
        waitFor(home) { "52.1, 4.3" in it }
        Screen.click(home, "Start alarm")
        // The backend created the call and rings Ann; Home's status card says so and offers to stop it.
        var callId: String? = null
        waitFor(home) {
            callId = (DatabaseServer.read("calls/$ann") as? Map<*, *>)?.keys?.firstOrNull() as String?
            callId != null && "Alarm activated" in it && "Stop alarm" in it
        }
        assertEquals("ringing", DatabaseServer.read("calls/$ann/$callId/participants/$ann/status"))
        assertNotNull(DatabaseServer.read("calls/$bob/$callId"))

        Screen.click(home, "Stop alarm")
        // DELETE v1/call/{id} ended it on both sides, and the deactivated-alarm page shows.
        waitFor(home) { DatabaseServer.read("calls/$bob/$callId") == null && app.getString(R.string.deactivated_alarm_title) in it }
        assertTrue(home.navController.currentDestination!!.hasRoute(DeactivatedAlarm::class))
        assertNull(DatabaseServer.read("calls/$ann/$callId"))
    }
}
