/*
 * Starts AlmeTorService under Robolectric and drives the call repository the component provides.
 * Setting its call state to IdleCallEvent must start the shadow vibrator, and emitting a leave
 * request must stop it. Each step idles the main looper so the service can react before the
 * vibrator is checked.
 */
package app.recording

import android.os.Looper
import android.os.Vibrator
import app.component.AppComponent
import com.renlatra.almetor.AlmeTorApplication
import com.renlatra.almetor.calls.IdleCallEvent
import com.renlatra.almetor.service.AlmeTorService
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The service's call handler signals a started alarm call until the call is left. */
@RunWith(RobolectricTestRunner::class)
class CallSoundsTest {
    private val app = RuntimeEnvironment.getApplication() as AlmeTorApplication
    private val component = app.generatedComponent() as AppComponent
    /**
     * The controller is built per test instance. The test calls create(), and teardown destroys
     * the service before the app instance is reset.
     */
    private val service = Robolectric.buildService(AlmeTorService::class.java)

    @After fun stop() {
        service.destroy()
        appcore.AppInstance.reset()
    }

    /**
     * Runs the main-looper tasks that fall due within the next 100 ms of simulated time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Test
    fun aStartedAlarmCallVibratesUntilTheCallIsLeft() {
        service.create()
        idle()
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        val calls = component.callRepositoryProvider.get()
        assertFalse(vibrator.isVibrating)
        calls.callState.value = IdleCallEvent
        idle()
        assertTrue(vibrator.isVibrating)
        // tryEmit does not suspend; its boolean result is not checked here.
        calls.leaveRequests.tryEmit(Unit)
        idle()
        assertFalse(vibrator.isVibrating)
    }
}
