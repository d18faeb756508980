/*
 * Checks the alarm's phone-call fallback against the local backend in two ways: through Home in
 * the running app, and by driving the caller directly. Each test starts from a reset backend with
 * Bob signed in and the device reporting telephony. contact() builds the world on the backend
 * side: it creates the account, befriends Bob, sets the priority Bob gave it, and verifies the
 * phone with the code the backend texted. The screen test polls the visible texts while the main
 * looper turns. The caller test collects the caller's results as a flow.
 */
package org.familycam

import android.content.Intent
import android.os.Looper
import app.background.CallSession
import app.component.AppComponent
import backend.LocalBackend
import com.google.firebase.auth.LocalAccounts
import com.google.firebase.database.DatabaseServer
import com.renlatra.almetor.AlmeTorApplication
import com.renlatra.almetor.calls.AlarmCaller
import com.renlatra.almetor.calls.CallRepository
import com.renlatra.almetor.calls.NoContacts
import com.renlatra.almetor.calls.NoNetwork
import com.renlatra.almetor.calls.PhoneFallback
import com.renlatra.almetor.ui.MainActivity
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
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
import java.time.Duration

/** The alarm's phone-call fallback: Bob's alarm, his contacts with verified phone numbers. */
@RunWith(RobolectricTestRunner::class)
class AlarmFallbackTest {
    /**
     * The cast is needed for generatedComponent(), which the caller test reads its dependencies
     * from.
     */
    private val app get() = RuntimeEnvironment.getApplication() as AlmeTorApplication
    private val base get() = app.getString(R.string.api_base_url).toHttpUrl()
    /**
     * Null until the screen test builds the activity; teardown hands it to Screen.reset either
     * way.
     */
    private var running: ActivityController<MainActivity>? = null
    private lateinit var bob: String

    @Before fun signIn() {
        LocalBackend.reset()
        // Retries once a second until the start succeeds, because another run on the machine may
        // still hold the port.
        while (runCatching { LocalBackend.start(base.port) }.isFailure) Thread.sleep(1000)
        bob = Screen.signIn("bob@example.org", "Bob")
        // The device can phone.
        shadowOf(app.packageManager).setSystemFeature("android.hardware.telephony", true)
    }

    @After fun stop() = Screen.reset(running)

    /** A contact of Bob's with a verified phone number and the priority Bob gave them. */
    private fun contact(name: String, phone: String, priority: Int): String {
        val uid = LocalAccounts.create("${name.lowercase()}@example.org", "secret1", name, true).uid
        OtherDevice.befriend(base, bob, uid)
        // Lower numbers come first. In the caller test, Carl at 0 is chosen over Ann at 1.
        OtherDevice.post(base, bob, "v1/contact/$uid/priority", """{"priority":$priority}""")
        OtherDevice.post(base, uid, "v1/profile/phoneNumber", """{"phoneNumber":"$phone"}""")
        // Takes the latest text sent to this number, so a code sent earlier to another contact is
        // never used.
        val code = LocalBackend.sms.last { it.to == phone }.code
        OtherDevice.post(base, uid, "v1/profile/phoneNumber/verify", """{"phoneNumber":"$phone","code":"$code"}""")
        return uid
    }

    /**
     * Polls up to 300 times, advancing the main looper 200 ms of simulated time on each turn.
     * After the last turn, the check runs once more and fails with the texts the screen shows.
     */
    private fun waitFor(activity: MainActivity, done: (List<String>) -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (done(Screen.texts(activity))) return
            Thread.sleep(20)
        }
        assertTrue("not reached; the screen shows ${Screen.texts(activity)}", done(Screen.texts(activity)))
    }

    @Test
    fun nobodyAnsweringHomesAlarmEndsInThePhoneCallToTheBackupNumber() {
        val ann = contact("Ann", "+15550100", 0)
        // The telephony feature from setup and this permission are both in place before Home is
        // built.
        shadowOf(app).grantPermissions("android.permission.CALL_PHONE")
        running = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        val home = running!!.get()
        waitFor(home) { "Start alarm" in it }
        Screen.click(home, "Start alarm")
        // The backend's database gains an entry under Ann's uid once the alarm has invited her to
        // the call.
        waitFor(home) { DatabaseServer.read("calls/$ann") != null }
        // Ann's phone rings but she does not join: once every priority was rung, Home offers the phone call.
        waitFor(home) { "Nobody answered. Call by phone instead?" in it }
        Screen.click(home, "Call")
        // The phone call is an ACTION_CALL intent to Ann's verified number, here "tel:+15550100".
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:+15550100", call.dataString)
        waitFor(home) { "Nobody answered. Call by phone instead?" !in it }
    }

    /** The caller's branches: no contacts; offline, the backup number is the first contact by priority with one, offered once while the start retries. */
    @Test
    fun theCallerFallsBackToTheFirstContactByPriorityOnlyWhenItCanNotCall() {
        val component = app.generatedComponent() as AppComponent
        // Each call of this lambda builds a new CallSession from the component's providers, so
        // each caller below gets a session of its own.
        val session = {
            CallSession(component.logSink.get() as logging.LogSink, component.authListener.get() as contacts.AuthListenerRegistration,
                component.dataStore.get() as i5.g_2<*>, component.scheduler.get() as scheduling.Scheduler)
        }
        val caller = { AlarmCaller(component.callRepository.get() as CallRepository, session(), component.createTelephonyChecker()) }
        // With no contacts, the flow emits only NoContacts and completes, so toList returns a
        // single item.
        assertEquals(listOf(NoContacts), runBlocking { caller().call().toList() })

        contact("Ann", "+15550100", 1)
        contact("Carl", "+15550101", 0)
        // Fetched while online: the contacts and the configuration stay on the device.
        runBlocking { session().refreshContacts(); component.createTelephonyChecker().refreshConfiguration() }
        LocalBackend.stop()
        // take(2) stops collecting after two items, since the start keeps retrying while offline.
        // The first item is Carl's number, priority 0, and the second is NoNetwork.
        assertEquals(listOf(PhoneFallback("+15550101"), NoNetwork), runBlocking { caller().call().take(2).toList() })
    }
}
