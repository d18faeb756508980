package app.camera

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.usb.UsbManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavDestination.Companion.hasRoute
import app.nav.CameraSetupStep
import app.nav.InviteFirstContact
import org.familycam.R
import org.familycam.Screen
import androidx.lifecycle.SavedStateHandle
import app.component.AppComponent
import app.component.ScopedComponent
import app.component.ServiceProvider
import app.component.SingletonCImpl
import app.setup.SetupViewModel
import app.setup.VideoTrackFlags
import com.renlatra.almetor.ui.MainActivity
import org.robolectric.Robolectric
import app.component.RecordingServiceFactory
import app.recordings.RecordingStatus
import com.renlatra.almetor.service.AlmeTorService
import org.robolectric.android.controller.ServiceController
import com.renlatra.almetor.AlmeTorApplication
import com.renlatra.almetor.UsbCameraActivity
import com.serenegiant.usb.UVCCamera
import java.io.File
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaCodec
import android.media.MediaFormat
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The USB camera jobs, with the camera handler the service builds from the app's component. */
@RunWith(RobolectricTestRunner::class)
class UsbCameraTest {
    private val app = RuntimeEnvironment.getApplication() as AlmeTorApplication
    private val component = app.generatedComponent() as AppComponent
    private val capture = component.cameraRepositoryProvider.get()
    private val usb = app.getSystemService(UsbManager::class.java)!!
    private val scope = MainScope()

    private var service: ServiceController<AlmeTorService>? = null

    @After fun stop() {
        kotlinx.coroutines.runBlocking { capture.stopRecording() }
        service?.destroy()
        scope.cancel()
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut()
        com.google.firebase.auth.LocalAccounts.reset()
        appcore.AppInstance.reset()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Lets the app's threads and main looper run until [done], at most five seconds. */
    private fun await(done: () -> Boolean): Boolean {
        repeat(100) { if (done()) return true; idle(); Thread.sleep(50) }
        return done()
    }

    /** Starts the app's service, whose handlers connect the camera, record, light the LED and take the button's gestures. */
    private fun startService() {
        service = Robolectric.buildService(AlmeTorService::class.java).create()
        idle()
    }

    /** Plugs the camera in, as Android reports it, and grants the permission the app asks for. */
    private fun attachAndGrant() = attachAndGrant(app, usb, ::idle)

    @Test
    fun attachedCameraIsAskedForThenOpenedAndDetachingClosesIt() {
        startService()
        val camera = capture.cameraSource
        val setup = ServiceProvider(component, ScopedComponent(component, SingletonCImpl(component), SavedStateHandle()), 19).get() as SetupViewModel
        scope.launch { setup.uiState.collect {} }
        assertFalse(camera.connected.value)
        attachAndGrant()
        val filter = ComponentName(app, UsbCameraActivity::class.java)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.packageManager.getComponentEnabledSetting(filter))
        assertTrue(camera.connected.value)
        assertTrue(await { setup.uiState.value == VideoTrackFlags(isOpened = true, canFlip = true) })

        // Plugged in again, Android hands the attach intent to the camera's activity, which brings the app forward.
        val attach = Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).setComponent(filter).putExtra(UsbManager.EXTRA_DEVICE, UVCCamera.device())
        val activity = Robolectric.buildActivity(UsbCameraActivity::class.java, attach).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        // The camera settings' audio test watches the camera's video track, whose capturer runs the preview at the settings' 720p.
        assertTrue(await { kotlinx.coroutines.runBlocking { camera.previewSize()!!.d } == 1280 })

        // The camera's microphone streams (silence) to the audio callbacks.
        val heard = java.util.concurrent.CountDownLatch(1)
        camera.usbAudio!!.addCallback { heard.countDown() }
        assertTrue(heard.await(2, java.util.concurrent.TimeUnit.SECONDS))

        shadowOf(usb).removeUsbDevice(UVCCamera.device())
        app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, UVCCamera.device()))
        idle()
        assertFalse(camera.connected.value)
        // The camera's video track goes with it.
        assertTrue(await { capture.videoTrackHolder.cameraState.value == null })
        assertTrue(await { setup.uiState.value == VideoTrackFlags(isOpened = false, canFlip = false) })
    }

    @Test
    @Config(shadows = [InputImageCodec::class])
    fun recordingWritesSegmentsOfTheCamerasStreamAndStoresItsRow() {
        // A video encoder whose buffers hold a 1080p picture, each passed through as its output.
        val picture = 1920 * 1080 * 3 / 2
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, ShadowMediaCodec.CodecConfig(picture, picture) { input, output -> output.put(input) })
        startService()
        attachAndGrant()
        val policy = component.recordingPolicyProvider.get()
        val recordings = RecordingServiceFactory(component).createRecorder().storage.recordingDao
        // The open camera's track, read as Home's preview reads it, runs the camera's preview at the track's size.
        assertTrue(await { capture.videoTrackHolder.cameraState.value != null })
        capture.videoTrackHolder.cameraState.value!!.value
        assertTrue(await { kotlinx.coroutines.runBlocking { capture.cameraSource.previewSize()!!.d } == 1280 })
        policy.setStandaloneRecording(true)
        assertTrue(await { capture.stateFlow.value != null })
        val directory = capture.stateFlow.value!!
        assertTrue(await { kotlinx.coroutines.runBlocking { recordings.findRecording(directory.name) }?.status == RecordingStatus.RECORDING })
        // The camera's video track feeds the recording: the segment holds its frames (YUV 420 pictures of 1280×720).
        val segment = File(directory, "0.segment")
        assertTrue(await { segment.length() >= 1280 * 720 * 3 / 2 })
        policy.setStandaloneRecording(false)
        // The ended recording's row is completed, and the recordings list shows it.
        assertTrue(await { kotlinx.coroutines.runBlocking { recordings.findRecording(directory.name) }?.status == RecordingStatus.COMPLETED })
    }

    @Test
    fun theLedShowsWhatTheLedSettingsChooseForStandbyAndRecordingDimmedInLowLight() {
        startService()
        attachAndGrant()
        val camera = capture.cameraSource.uvcCamera!!
        assertTrue(await { camera.ledColor(1) == 0xFFFFFF })
        component.recordingPolicyProvider.get().setStandaloneRecording(true)
        assertTrue(await { camera.ledColor(1) == 0xFF0000 && camera.ledColor(2) == 0xFF0000 })
        // In low light the LED dims, so that it does not light up the dark picture.
        camera.reportLowLight(true)
        assertEquals(0x3F0000, camera.ledColor(1))
    }

    @Test
    fun aDoublePressOnTheCameraButtonStartsARecording() {
        startService()
        attachAndGrant()
        val camera = capture.cameraSource.uvcCamera!!
        repeat(2) {
            camera.pressButton(1)
            idle()
            camera.pressButton(0)
            idle()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertTrue(await { capture.stateFlow.value != null })
    }

    /** Whether the clickable element that shows [text] is enabled. */
    private fun enabled(activity: MainActivity, text: String): Boolean {
        fun roots(v: View): List<ViewRootForTest> = (if (v is ViewRootForTest) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        fun shows(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || n.children.any(::shows)
        fun find(n: SemanticsNode): SemanticsNode? = n.children.firstNotNullOfOrNull(::find) ?: n.takeIf { SemanticsActions.OnClick in n.config && shows(n) }
        val node = roots(activity.window.decorView).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        return SemanticsProperties.Disabled !in node.config
    }

    @Test
    fun theCameraSetupScreenOffersThePermissionRequestOnceTheCameraIsOpenAndContinues() {
        startService()
        // A signed-in user (the graph sends anyone else to the login graph), at onboarding's step after the permissions.
        com.google.firebase.auth.LocalAccounts.create("bob@example.org", "secret1", "Bob", true)
        com.google.firebase.auth.FirebaseAuth.getInstance().b(ch.d_2("bob@example.org", "secret1", null, null, false))
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        idle()
        activity.navController.navigate(CameraSetupStep.INSTANCE)
        idle()
        assertTrue(Screen.texts(activity).toString(), app.getString(R.string.setup_camera_title) in Screen.texts(activity))
        assertFalse(enabled(activity, "OK"))
        attachAndGrant()
        assertTrue(await { enabled(activity, "OK") })
        Screen.click(activity, app.getString(R.string.your_next_source))
        idle()
        assertTrue(activity.navController.currentDestination!!.hasRoute(InviteFirstContact::class))
    }

    @Test
    fun aCameraAttachedWithoutItsIntentIsFoundByTheScanOpensAndTakesTheCameraSettings() {
        // Plugged in before the app runs: no attach broadcast reaches the app, its scan of the attached devices finds it.
        val device = UVCCamera.device()
        shadowOf(usb).addOrUpdateUsbDevice(device, false)
        startService()
        grant(app, usb, device)
        idle()
        assertTrue(await { capture.cameraSource.connected.value })
        // The settings' low-light enhancement (on by default) reaches the camera, and the camera's audio test passes.
        assertTrue(await { capture.cameraSource.uvcCamera!!.lowLightProcessing })
        assertTrue(await { kotlinx.coroutines.runBlocking { capture.storageConfig.settings().first().failedAudioTest } == false })
    }

    @Test
    fun theBlinkPresetKeepsBlinking() {
        // Standby's white LED set to its Blink preset (LedPattern.BLINK_WHITE, as ButtonAndLedRulesTest shows).
        kotlinx.coroutines.runBlocking {
            component.ledPresetsProvider.get().blend.updateData { (it as com.renlatra.almetor.settings.model.LedSettings).copy(standby = options.LedPattern.BLINK_WHITE) }
        }
        startService()
        attachAndGrant()
        val camera = capture.cameraSource.uvcCamera!!
        // Lit, dark and lit again: a second cycle.
        for (color in listOf(0xFFFFFF, 0, 0xFFFFFF)) assertTrue(await { camera.ledColor(1) == color })
    }
}

/** Plugs the stand-in camera in, as Android reports it, and grants the permission the app asks for. */
internal fun attachAndGrant(app: android.app.Application, usb: UsbManager, idle: () -> Unit) {
    val device = UVCCamera.device()
    shadowOf(usb).addOrUpdateUsbDevice(device, false)
    app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, device))
    idle()
    grant(app, usb, device)
    idle()
}

/** Grants the permission the app asked for [device], as the system's dialog does. */
internal fun grant(app: android.app.Application, usb: UsbManager, device: android.hardware.usb.UsbDevice) {
    val request = shadowOf(app).registeredReceivers.flatMap { it.intentFilter.actionsIterator().asSequence().toList() }
        .single { it.startsWith(app.packageName + ".ACTION_REQUEST_PERMISSION_") }
    shadowOf(usb).addOrUpdateUsbDevice(device, true)
    app.sendBroadcast(Intent(request).putExtra("permission", true).putExtra(UsbManager.EXTRA_DEVICE, device))
}
