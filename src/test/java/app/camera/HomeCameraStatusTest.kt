/*
 * Robolectric end-to-end test of Home's toolbar status across a camera's life: attached,
 * recording, stopped and detached. It fakes a video encoder and starts the backend, the service
 * and MainActivity. It then drives the USB camera and its button. Each expected state is awaited
 * by polling Home's texts or the capture controller's recording, up to 100 tries of looper idling
 * and 50 ms sleeps.
 */
package app.camera

import android.content.Intent
import android.hardware.usb.UsbManager
import android.media.MediaFormat
import android.os.Looper
import app.component.AppComponent
import com.renlatra.almetor.AlmeTorApplication
import com.renlatra.almetor.service.AlmeTorService
import com.renlatra.almetor.ui.MainActivity
import com.serenegiant.usb.UVCCamera
import java.io.File
import java.time.Duration
import org.familycam.R
import org.familycam.Screen
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaCodec

/** Home's status, as the camera is attached, records and is detached; Home drawn as the screenshots draw it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [InputImageCodec::class])
class HomeCameraStatusTest {
    private val app = RuntimeEnvironment.getApplication() as AlmeTorApplication
    private val component = app.generatedComponent() as AppComponent
    private val usb = app.getSystemService(UsbManager::class.java)!!
    private var service: ServiceController<AlmeTorService>? = null
    /**
     * Kept so that teardown can hand the activity to Screen.reset.
     */
    private var home: ActivityController<MainActivity>? = null

    @After fun stop() {
        service?.destroy()
        Screen.reset(home)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Test
    fun homesStatusSaysWhetherTheCameraIsConnectedAndRecording() {
        // A video encoder whose buffers hold a 1080p picture, each passed through as its output.
        val picture = 1920 * 1080 * 3 / 2
        // Both buffer sizes equal picture. 1920 × 1080 = 2,073,600 luma bytes, plus two
        // quarter-size chroma planes of 518,400 bytes each, make 3,110,400 bytes. The codec copies
        // each input unchanged into its output.
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, ShadowMediaCodec.CodecConfig(picture, picture) { input, output -> output.put(input) })
        Screen.serve()
        Screen.signIn("bob@example.org", "Bob")
        service = Robolectric.buildService(AlmeTorService::class.java).create()
        // Starts Home as the launcher would; setup takes the activity through create, start and
        // resume.
        home = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        val activity = home!!.get()
        // Returns as soon as the string is among Home's texts, and returns false after 100 tries
        // of 100 ms looper time plus a 50 ms sleep.
        fun shows(text: Int): Boolean {
            repeat(100) { if (app.getString(text) in Screen.texts(activity)) return true; idle(); Thread.sleep(50) }
            return false
        }
        // With no camera attached, Home shows the no-preview status.
        assertTrue(shows(R.string.home_toolbar_no_preview))
        attachAndGrant(app, usb, ::idle)
        assertTrue(shows(R.string.home_toolbar_preview))
        // A double press, the camera button's "Record" gesture, records with Home on screen: the segment holds frames.
        val capture = component.cameraRepositoryProvider.get()
        val camera = capture.cameraSource.uvcCamera!!
        // Two down-up pairs, each followed by 100 ms of idling, form the double press.
        fun recordPress() = repeat(2) { camera.pressButton(1); idle(); camera.pressButton(0); idle() }
        // Returns the current recording only once it differs from before, so the old recording
        // isn't taken for a new one.
        fun recordsAnew(before: File?): File? {
            repeat(100) { capture.stateFlow.value?.takeIf { it != before }?.let { return it }; idle(); Thread.sleep(50) }
            return null
        }
        recordPress()
        assertTrue(shows(R.string.home_toolbar_recording))
        val first = recordsAnew(null)!!
        // Waits until the first segment file has bytes, which shows that frames reached the
        // encoder's output.
        repeat(100) { if (File(first, "0.segment").length() == 0L) { idle(); Thread.sleep(50) } }
        assertTrue(File(first, "0.segment").length() > 0)
        // Home's "Stop recording" ends it, and the next "Record" press records again.
        Screen.click(activity, app.getString(R.string.home_stop_recording))
        assertTrue(shows(R.string.home_toolbar_preview))
        recordPress()
        assertTrue(shows(R.string.home_toolbar_recording))
        // Stopping and pressing again must start a recording that differs from the first.
        assertTrue(recordsAnew(first) != null)
        Screen.click(activity, app.getString(R.string.home_stop_recording))
        assertTrue(shows(R.string.home_toolbar_preview))
        // Removes the device from the shadow UsbManager and broadcasts the detach, after which
        // Home must fall back to no-preview.
        shadowOf(usb).removeUsbDevice(UVCCamera.device())
        app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, UVCCamera.device()))
        assertTrue(shows(R.string.home_toolbar_no_preview))
    }
}
