package app.camera

import android.hardware.usb.UsbManager
import android.media.MediaFormat
import android.os.Looper
import app.component.AppComponent
import app.component.RecordingServiceFactory
import app.recordings.RecordingStatus
import com.google.firebase.auth.LocalAccounts
import com.google.firebase.database.DatabaseServer
import com.renlatra.almetor.AlmeTorApplication
import com.renlatra.almetor.service.AlmeTorService
import java.time.Duration
import org.familycam.OtherDevice
import org.familycam.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaCodec

/** The camera's button bound to the alarm: the service's button handler starts the alarm's call, and records it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [InputImageCodec::class])
class CameraButtonAlarmTest {
    private val app = RuntimeEnvironment.getApplication() as AlmeTorApplication
    private val component = app.generatedComponent() as AppComponent
    private val usb = app.getSystemService(UsbManager::class.java)!!
    private var service: ServiceController<AlmeTorService>? = null

    @After fun stop() {
        service?.destroy()
        Screen.reset(null)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** The service started, then the camera plugged in and granted: the capture controller once it has the camera. */
    private fun plugInCamera() = run {
        service = Robolectric.buildService(AlmeTorService::class.java).create()
        idle()
        attachAndGrant(app, usb, ::idle)
        component.cameraRepositoryProvider.get().also { capture ->
            repeat(100) { if (capture.cameraSource.uvcCamera == null) { idle(); Thread.sleep(50) } }
        }
    }

    /** A press of the camera's button: down, then up. */
    private fun press(camera: com.serenegiant.usb.UVCCamera) {
        camera.pressButton(1)
        idle()
        camera.pressButton(0)
    }

    @Test
    fun aSinglePressOnTheCameraButtonStartsTheAlarmsCall() {
        // A video encoder whose buffers hold a 1080p picture, each passed through as its output.
        val picture = 1920 * 1080 * 3 / 2
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, ShadowMediaCodec.CodecConfig(picture, picture) { input, output -> output.put(input) })
        // Bob, the camera's owner, with Ann and then Carl (priority 1) as his contacts on the backend replacement.
        val base = Screen.serve()
        val bob = Screen.signIn("bob@example.org", "Bob")
        val ann = LocalAccounts.create("ann@example.org", "secret1", "Ann", true).uid
        OtherDevice.befriend(base, bob, ann)
        val carl = LocalAccounts.create("carl@example.org", "secret1", "Carl", true).uid
        OtherDevice.befriend(base, bob, carl)
        OtherDevice.post(base, bob, "v1/contact/$carl/priority", """{"priority":1}""")
        // The camera plugged in and its permission granted.
        val capture = plugInCamera()
        // A single press is bound to the alarm (with recording) by default: the alarm's call rings Ann.
        val camera = capture.cameraSource.uvcCamera!!
        press(camera)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        repeat(100) { if (DatabaseServer.read("calls/$ann") == null) { idle(); Thread.sleep(50) } }
        assertTrue(DatabaseServer.read("calls/$ann") != null)
        // Once the call's room is in, both LEDs show the started call's preset (Blink red), not standby's white.
        repeat(100) { if (camera.ledColor(1) != 0xFF0000 || camera.ledColor(2) != 0xFF0000) { idle(); Thread.sleep(20) } }
        assertTrue(camera.ledColor(1) == 0xFF0000 && camera.ledColor(2) == 0xFF0000)
        // "Alarm and record": the camera records while the alarm runs.
        repeat(100) { if (capture.stateFlow.value == null) { idle(); Thread.sleep(50) } }
        val recording = capture.stateFlow.value!!

        // Ann does not join: the next priority, Carl, is rung.
        assertNull(DatabaseServer.read("calls/$carl"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        repeat(100) { if (DatabaseServer.read("calls/$carl") == null) { idle(); Thread.sleep(50) } }
        assertTrue(DatabaseServer.read("calls/$carl") != null)

        // A second press cancels the call this phone placed: it ends for Ann too.
        val callId = (DatabaseServer.read("calls/$ann") as Map<*, *>).keys.single()
        press(camera)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        repeat(100) { if (DatabaseServer.read("calls/$ann/$callId") != null) { idle(); Thread.sleep(50) } }
        assertNull(DatabaseServer.read("calls/$ann/$callId"))
        // With the call the alarm ends, and so does its recording, whose row is listed with the call's id.
        val recordings = RecordingServiceFactory(component).createRecorder().storage.recordingDao
        fun row() = kotlinx.coroutines.runBlocking { recordings.findRecording(recording.name) }
        repeat(100) { if (row()?.status != RecordingStatus.COMPLETED) { idle(); Thread.sleep(50) } }
        assertEquals(RecordingStatus.COMPLETED, row()?.status)
        assertEquals(callId, row()?.callId)
    }

    @Test
    fun aPressBoundToTheAlarmAloneCallsWithoutRecording() {
        // The single press bound to "Alarm" (without recording), as the keybinding settings store it.
        java.io.File(app.filesDir, "datastore").mkdirs()
        java.io.File(app.filesDir, "datastore/keybinding.json").writeText("""{"singlePress":"ALARM"}""")
        val base = Screen.serve()
        val bob = Screen.signIn("bob@example.org", "Bob")
        val ann = LocalAccounts.create("ann@example.org", "secret1", "Ann", true).uid
        OtherDevice.befriend(base, bob, ann)
        val capture = plugInCamera()
        val camera = capture.cameraSource.uvcCamera!!
        press(camera)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        repeat(100) { if (camera.ledColor(1) != 0xFF0000) { idle(); Thread.sleep(20) } }
        // The alarm's call rings Ann, and the camera records nothing, neither during the call nor once it ends.
        assertTrue(DatabaseServer.read("calls/$ann") != null)
        repeat(10) { idle(); Thread.sleep(50) }
        assertNull(capture.stateFlow.value)
        val callId = (DatabaseServer.read("calls/$ann") as Map<*, *>).keys.single()
        press(camera)
        repeat(100) { if (DatabaseServer.read("calls/$ann/$callId") != null) { idle(); Thread.sleep(50) } }
        repeat(10) { idle(); Thread.sleep(50) }
        assertNull(capture.stateFlow.value)
    }
}
