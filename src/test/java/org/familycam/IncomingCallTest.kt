package org.familycam

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import app.audio2.AndroidAudioDevice
import app.camera.CameraHolder
import app.scope.ScopeProvider
import app.contacts.MuteDuration
import contacts.ContactCache
import com.renlatra.almetor.calls.RoomConnector
import com.twilio.video.LocalVideoTrack
import com.twilio.video.VideoCapturer
import com.twilio.video.VideoDimensions
import com.twilio.video.VideoFormat
import com.twilio.video.VideoTextureView
import tvi.webrtc.CapturerObserver
import tvi.webrtc.SurfaceTextureHelper
import android.os.Looper
import android.telecom.Connection
import android.telecom.DisconnectCause
import android.telecom.TelecomManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.component.AppComponent
import app.profile.UserRepository
import backend.LocalBackend
import ch.d_2
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.LocalAccounts
import com.google.firebase.database.DatabaseServer
import com.google.firebase.messaging.FirebaseMessaging
import com.renlatra.almetor.AlmeTorApplication
import com.renlatra.almetor.calls.CallRepository
import com.renlatra.almetor.calls.IncomingCallActivity
import com.renlatra.almetor.ui.MainActivity
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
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

/** A contact's side of the alarm: Bob (another device) starts it, and this device, Ann's, rings. */
@RunWith(RobolectricTestRunner::class)
class IncomingCallTest {
    private val app get() = RuntimeEnvironment.getApplication() as AlmeTorApplication
    private val component get() = app.generatedComponent() as AppComponent
    private val base get() = app.getString(R.string.api_base_url).toHttpUrl()
    private lateinit var ann: String
    private lateinit var bob: String
    private var running: ActivityController<IncomingCallActivity>? = null
    private var home: ActivityController<MainActivity>? = null

    @Before fun signIn() {
        LocalBackend.reset()
        while (runCatching { LocalBackend.start(base.port) }.isFailure) Thread.sleep(1000)
        bob = LocalAccounts.create("bob@example.org", "secret1", "Bob", true).uid
        ann = LocalAccounts.create("ann@example.org", "secret1", "Ann", true).uid
        OtherDevice.befriend(base, bob, ann)
        FirebaseAuth.getInstance().b(d_2("ann@example.org", "secret1", null, null, false))
        runBlocking {
            (component.userRepositoryProvider.get() as UserRepository).updateFcmToken((component.cameraRepository.get() as FirebaseMessaging).token.await())
        }
    }

    @After fun stop() {
        running?.takeUnless { it.get().isDestroyed }?.pause()?.stop()?.destroy()
        home?.pause()?.stop()?.destroy()
        LocalBackend.stop()
        FirebaseAuth.getInstance().signOut()
        LocalAccounts.reset()
        appcore.AppInstance.reset()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun await(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            idle()
            Thread.sleep(20)
        }
    }

    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /**
     * Bob starts the alarm: the backend's call push reaches the messaging service, which hands the call to Telecom;
     * Telecom lets it in and has the connection show its ringing notification, whose tap opens the ringing screen.
     */
    private fun ring(): Pair<String, IncomingCallActivity> {
        val (callId, connection) = incomingConnection()
        connection.onShowIncomingCallUi()
        idle()
        val tap = shadowOf(notifications.getNotification(1001).contentIntent).savedIntent
        running = Robolectric.buildActivity(IncomingCallActivity::class.java, tap).setup()
        val screen = running!!.get()
        await("the caller's name") { "Bob" in Screen.texts(screen) }
        return callId to screen
    }

    /** Bob starts the alarm; the call push reaches Telecom, which makes the app's connection for it. */
    private fun incomingConnection(): Pair<String, Connection> {
        val callId = Regex("\"id\":\"([^\"]+)\"").find(OtherDevice.post(base, bob, "v1/call", "{}"))!!.groupValues[1]
        idle()
        val telecom = shadowOf(app.getSystemService(TelecomManager::class.java))
        assertEquals(callId, telecom.lastIncomingCall.extras.getString("room_id"))
        return callId to telecom.allowIncomingCall(telecom.lastIncomingCall)!!
    }

    /** Ann accepts Bob's call on the ringing screen and opens the app: Home, the call screen, shows the call she is in. */
    private fun inTheCall(whileRinging: (String) -> Unit = {}): Pair<String, MainActivity> {
        val (callId, ringing) = ring()
        whileRinging(callId)
        Screen.click(ringing, "Accept")
        await("the join") { status(callId) == "joined" && ringing.isFinishing }
        running!!.pause().stop().destroy()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        home = home ?: Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        await("the call on Home") { "End call" in Screen.texts(home!!.get()) }
        return callId to home!!.get()
    }

    /** Bob's camera side joins the call's room, publishing its camera's track as the app's room connector does. */
    private fun bobsCameraJoins(callId: String) {
        val token = Regex("\"token\":\"([^\"]+)\"").find(OtherDevice.post(base, bob, "v1/call/$callId/join", "{}"))!!.groupValues[1]
        val camera = object : VideoCapturer {
            override fun initialize(surfaceTextureHelper: SurfaceTextureHelper, applicationContext: Context, observer: CapturerObserver) {}
            override fun startCapture(width: Int, height: Int, fps: Int) {}
            override fun stopCapture() {}
            override fun dispose() {}
            override fun isScreencast() = false
        }
        val track = LocalVideoTrack.create(app, true, camera, VideoFormat(VideoDimensions.VGA_VIDEO_DIMENSIONS, 15))!!
        val holder = CameraHolder().apply { updateTrack(lazy { track }) }
        RoomConnector(app, holder, component.lazyFirst as ScopeProvider<*>, component.audioDeviceProvider.get() as AndroidAudioDevice).connect(callId, token, null)
    }

    private fun videoViews(v: View): List<View> =
        if (v is VideoTextureView) listOf(v) else (v as? ViewGroup)?.children?.toList()?.flatMap(::videoViews).orEmpty()

    /** The network is up again (WorkManager's network constraint). */
    private fun online() = Screen.online()

    private fun status(callId: String) = DatabaseServer.read("calls/$bob/$callId/participants/$ann/status")

    private fun bobStops(callId: String) {
        val stop = Request.Builder().url(base.resolve("v1/call/$callId")!!).header("Authorization", "Bearer " + LocalAccounts.issueToken(bob)).delete().build()
        assertEquals(204, OkHttpClient().newCall(stop).execute().use { it.code })
    }

    /**
     * The ringing screen's three ends, one call each, in one process (Compose's snapshot notifications are
     * process-wide, as on Android): the caller stopping the alarm closes it, decline closes it, accept joins; then
     * a call answered through Telecom, one rejected through it, one answered offline and hung up, one declined
     * from the notification, accepted calls ended from Home, and the camera owner's video shown in an accepted call,
     * and a muted caller's call that does not ring.
     */
    @Test
    fun theRingingScreenClosesWhenTheCallEndsIsDeclinedOrIsAccepted() {
        // Bob stops the alarm while Ann's phone rings: the ended call and its call_ended push close the screen.
        val (ended, ringing) = ring()
        bobStops(ended)
        await("the screen to close") { ringing.isFinishing }
        assertTrue(LocalBackend.pushes.any { it.uid == ann && it.data["type"] == "call_ended" && it.delivered })
        running!!.pause().stop().destroy()

        // Ann declines: the screen closes and the ringing notification goes.
        val (declined, declining) = ring()
        Screen.click(declining, "Decline")
        await("the decline") { declining.isFinishing }
        assertNull(notifications.getNotification(1001))
        running!!.pause().stop().destroy()
        bobStops(declined)

        // Ann accepts: she joins the call on the backend, and the screen closes.
        val (accepted, accepting) = ring()
        assertEquals("ringing", status(accepted))
        Screen.click(accepting, "Accept")
        await("the join") { status(accepted) == "joined" && accepting.isFinishing }
        running!!.pause().stop().destroy()
        bobStops(accepted)
        await("the ended call's room to close") { (component.callRepository.get() as CallRepository).session.roomState.value == null }

        // Ann answers through Telecom: the connection joins the call and turns active.
        val (answered, connection) = incomingConnection()
        connection.onAnswer()
        await("the answer") { status(answered) == "joined" && connection.state == Connection.STATE_ACTIVE }
        bobStops(answered)
        await("the answered call's room to close") { (component.callRepository.get() as CallRepository).session.roomState.value == null }

        // Ann rejects through Telecom: the connection ends, as rejected here.
        val (refused, refusing) = incomingConnection()
        refusing.onReject()
        await("the reject") { refusing.state == Connection.STATE_DISCONNECTED }
        assertEquals(DisconnectCause.LOCAL, refusing.disconnectCause.code)
        bobStops(refused)

        // Ann answers through Telecom while the backend can't be reached, and hangs up: the answer's join stops with the
        // connection, so she is not joined once the backend is back.
        val (dropped, dropping) = incomingConnection()
        LocalBackend.stop()
        dropping.onAnswer()
        dropping.onDisconnect()
        while (runCatching { LocalBackend.start(base.port) }.isFailure) Thread.sleep(1000)
        repeat(30) { idle(); Thread.sleep(100) } // past a few of the join's one-second retries
        assertEquals("ringing", status(dropped))
        bobStops(dropped)

        // Ann declines from the ringing notification: its decline action reaches DeclineIncomingCallReceiver, and the
        // notification goes.
        val (rejected, rejecting) = incomingConnection()
        rejecting.onShowIncomingCallUi()
        idle()
        val decline = notifications.getNotification(1001).extras.getParcelable(Notification.EXTRA_DECLINE_INTENT, PendingIntent::class.java)!!
        decline.send()
        await("the decline") { notifications.getNotification(1001) == null }
        bobStops(rejected)

        // Ann, in Bob's call, ends it from Home: she leaves it on the backend, which ends it for Bob, the last one in it.
        val (left, screen) = inTheCall()
        Screen.click(screen, "End call")
        await("the call to end") { DatabaseServer.read("calls/$bob/$left") == null && "Start alarm" in Screen.texts(screen) }
        // The call Ann rejected through Telecom stays ended as rejected: its connection's collectors stopped with it, so
        // the room events of the calls after it don't reach it.
        assertEquals(DisconnectCause.LOCAL, refusing.disconnectCause.code)

        // Ann ends a call while the backend can't be reached: it ends on her side and DeactivateAlarmJob is queued
        // (end_call, network required); once the backend and the network are back, it leaves the call there.
        val (offline, _) = inTheCall()
        LocalBackend.stop()
        Screen.click(screen, "End call")
        val work = WorkManager.getInstance(app)
        await("the end-call job") { work.getWorkInfosForUniqueWork("end_call").get().isNotEmpty() && "Start alarm" in Screen.texts(screen) }
        assertEquals("joined", status(offline))
        while (runCatching { LocalBackend.start(base.port) }.isFailure) Thread.sleep(1000)
        online()
        await("the job to leave the call") { DatabaseServer.read("calls/$bob/$offline") == null }
        // With the call left and none active here, the job succeeds and is not run again.
        await("the job to end") { work.getWorkInfosForUniqueWork("end_call").get().single().state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfosForUniqueWork("end_call").get().single().state)

        // Bob's camera side is in the call's room, publishing its camera's track; Ann accepts: Home shows Bob's video
        // in its video view, which goes when Bob leaves.
        val (watched, _) = inTheCall(::bobsCameraJoins)
        await("Bob's video") { videoViews(screen.window.decorView).isNotEmpty() }
        bobStops(watched)
        await("Bob's video to go") { videoViews(screen.window.decorView).isEmpty() }

        // Ann mutes Bob (the contacts screen's mute): the call push of his next alarm reaches her phone, which does not ring.
        runBlocking { (component.contactCacheProvider.get() as ContactCache).put(bob, MuteDuration.ONE_HOUR) }
        val telecom = shadowOf(app.getSystemService(TelecomManager::class.java))
        val rung = telecom.allIncomingCalls.size
        fun callPushes() = LocalBackend.pushes.count { it.uid == ann && it.data["type"] == "call" && it.delivered }
        val pushed = callPushes()
        OtherDevice.post(base, bob, "v1/call", "{}")
        await("the call push") { callPushes() > pushed }
        idle()
        assertEquals(rung, telecom.allIncomingCalls.size)
    }
}
