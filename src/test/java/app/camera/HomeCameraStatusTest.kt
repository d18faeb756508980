package app.camera

import android.content.Intent
import android.hardware.usb.UsbManager
import android.os.Looper
import app.component.AppComponent
import com.renlatra.almetor.AlmeTorApplication
import com.renlatra.almetor.service.AlmeTorService
import com.renlatra.almetor.ui.MainActivity
import com.serenegiant.usb.UVCCamera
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

/** Home's status, as the camera is attached, records and is detached. */
@RunWith(RobolectricTestRunner::class)
class HomeCameraStatusTest {
    private val app = RuntimeEnvironment.getApplication() as AlmeTorApplication
    private val component = app.generatedComponent() as AppComponent
    private val usb = app.getSystemService(UsbManager::class.java)!!
    private var service: ServiceController<AlmeTorService>? = null
    private var home: ActivityController<MainActivity>? = null

    @After fun stop() {
        service?.destroy()
        Screen.reset(home)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Test
    fun homesStatusSaysWhetherTheCameraIsConnectedAndRecording() {
        Screen.serve()
        Screen.signIn("bob@example.org", "Bob")
        service = Robolectric.buildService(AlmeTorService::class.java).create()
        home = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        val activity = home!!.get()
        fun shows(text: Int): Boolean {
            repeat(100) { if (app.getString(text) in Screen.texts(activity)) return true; idle(); Thread.sleep(50) }
            return false
        }
        assertTrue(shows(R.string.home_toolbar_no_preview))
        attachAndGrant(app, usb, ::idle)
        assertTrue(shows(R.string.home_toolbar_preview))
        val policy = component.recordingPolicyProvider.get()
        policy.setStandaloneRecording(true)
        assertTrue(shows(R.string.home_toolbar_recording))
        policy.setStandaloneRecording(false)
        assertTrue(shows(R.string.home_toolbar_preview))
        shadowOf(usb).removeUsbDevice(UVCCamera.device())
        app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, UVCCamera.device()))
        assertTrue(shows(R.string.home_toolbar_no_preview))
    }
}
