/*
 * Runs the alarm call end to end with this device as Bob, while Ann acts only through raw HTTP
 * with tokens from the local account store. Setup resets and starts the backend and creates both
 * accounts. It hands Bob's email and password to FirebaseAuth and has Ann accept an invitation
 * Bob's app created. The repository's suspending calls run through whileLooping, which keeps the
 * main looper turning. The tests read the backend's database directly to see who is ringing.
 */
package org.familycam

import android.os.Looper
import app.component.AppComponent
import backend.LocalBackend
import ch.d_2
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.LocalAccounts
import com.google.firebase.database.DatabaseServer
import com.renlatra.almetor.AlmeTorApplication
import com.renlatra.almetor.calls.CallCreated
import com.renlatra.almetor.calls.CallLeft
import com.renlatra.almetor.calls.CallRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sharingapi.InvitationApi

/** The alarm's call: this device (Bob, the camera's owner) calls his contact Ann, who acts over raw HTTP. */
@RunWith(RobolectricTestRunner::class)
class CallsTest {
    private val app get() = RuntimeEnvironment.getApplication() as AlmeTorApplication
    private val component get() = app.generatedComponent() as AppComponent
    /**
     * These getters look the component and repository up again on every use.
     */
    private val repository get() = component.callRepository.get() as CallRepository
    private lateinit var ann: String
    private lateinit var bob: String
    /**
     * Paths are appended to this string by plain concatenation, so it has to end with a slash.
     */
    private val base get() = app.getString(R.string.api_base_url)

    @Before fun signIn() {
        LocalBackend.reset()
        // Other test runs on this machine may hold the port for a while.
        while (runCatching { LocalBackend.start(base.toHttpUrl().port) }.isFailure) Thread.sleep(1000)
        bob = LocalAccounts.create("bob@example.org", "secret1", "Bob", true).uid
        ann = LocalAccounts.create("ann@example.org", "secret1", "Ann", true).uid
        FirebaseAuth.getInstance().b(d_2("bob@example.org", "secret1", null, null, false))
        // Created through the app's own API, so the invitation belongs to the Bob side of the
        // setup.
        val invitation = runBlocking { (component.invitationApiProvider.get() as InvitationApi).createInvitation() }
        assertEquals(200, annSends("POST", "v1/invitation/accept", """{"invitationUrl":"${invitation.url}"}"""))
    }

    /**
     * The backend stops first, then the sign-out and the reset of the accounts and the app
     * instance.
     */
    @After fun stop() {
        LocalBackend.stop()
        FirebaseAuth.getInstance().signOut()
        LocalAccounts.reset()
        appcore.AppInstance.reset()
    }

    /**
     * Returns only the status code. A null body sends no request body.
     */
    private fun annSends(method: String, path: String, body: String? = null): Int {
        val request = Request.Builder().url(base + path).header("Authorization", "Bearer " + LocalAccounts.issueToken(ann))
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { it.code }
    }

    /** Runs block off the main thread while the main looper, where the room's events arrive, keeps turning. */
    private fun <T> whileLooping(block: suspend CoroutineScope.() -> T): T {
        // Runs on the IO dispatcher so that this thread stays free to turn the main looper.
        val job: Deferred<T> = CoroutineScope(Dispatchers.IO).async(block = block)
        val deadline = System.currentTimeMillis() + 60_000
        while (!job.isCompleted) {
            // After 60 s of real time, check throws an IllegalStateException with "timed out".
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The job is already complete, so await returns at once, or rethrows the exception the
        // block ended with.
        return runBlocking { job.await() }
    }

    @Test
    fun theAlarmCallsTheContactWhoJoinsAndStoppingEndsItOnBothSides() {
        val results = whileLooping {
            // The alarm's flow is collected in a sibling coroutine, so the loop below can watch
            // the database meanwhile.
            val started = async { repository.startAlarmCall().toList() }
            // Ann's phone rings: the backend invited her to the call it created for Bob.
            var callId: String? = null
            // Polls until the first call id appears under Ann's entry, which the backend writes
            // when it invites her.
            while (callId == null) {
                callId = (DatabaseServer.read("calls/$ann") as? Map<*, *>)?.keys?.firstOrNull() as String?
                Thread.sleep(20)
            }
            assertEquals("ringing", DatabaseServer.read("calls/$ann/$callId/participants/$ann/status"))
            // She accepts; Bob's room sees her arrive, so no second round of invitations goes out.
            assertEquals(200, annSends("POST", "v1/call/$callId/join", ""))
            started.await()
        }
        // single() requires the flow to have emitted exactly one item, and the cast requires that
        // item to be CallCreated.
        val callId = (results.single() as CallCreated).callId
        assertEquals(1, repository.session.roomState.value!!.remoteParticipants.size)

        // Bob stops the alarm: the backend ends the call for both.
        assertEquals(CallLeft, whileLooping { repository.leaveCall(callId) })
        // Both users' entries for the call are gone, and a later join answers 404.
        assertNull(DatabaseServer.read("calls/$bob/$callId"))
        assertNull(DatabaseServer.read("calls/$ann/$callId"))
        assertEquals(404, annSends("POST", "v1/call/$callId/join", ""))
    }

    /** The alarm rings the first priority's contacts; when nobody joins within 10 s, the next priority's are invited. */
    @Test
    fun nobodyAnsweringInvitesTheNextContactsInPriorityOrder() {
        val carl = LocalAccounts.create("carl@example.org", "secret1", "Carl", true).uid
        OtherDevice.befriend(base.toHttpUrl(), bob, carl)
        // Carl gets priority 1, so he is not among the first contacts rung.
        OtherDevice.post(base.toHttpUrl(), bob, "v1/contact/$carl/priority", """{"priority":1}""")
        val results = whileLooping {
            val started = async { repository.startAlarmCall().toList() }
            var callId: String? = null
            while (callId == null) {
                callId = (DatabaseServer.read("calls/$ann") as? Map<*, *>)?.keys?.firstOrNull() as String?
                Thread.sleep(20)
            }
            // When Ann's entry appears, Carl has not yet been invited to the same call.
            assertNull(DatabaseServer.read("calls/$carl/$callId"))
            started.await()
        }
        val callId = (results.single() as CallCreated).callId
        // After the flow completes, Carl has been invited as the next priority, and Ann is still
        // ringing.
        assertEquals("ringing", DatabaseServer.read("calls/$carl/$callId/participants/$carl/status"))
        assertEquals("ringing", DatabaseServer.read("calls/$ann/$callId/participants/$ann/status"))
    }
}
