/*
 * Follows the service across sign-in. Launching the main activity while signed out starts no
 * service; once signed in, it starts AlmeTorService. The test runs that started intent through a
 * service controller and checks the foreground notification's channel. By writing the alarm mode
 * into the component's preferences, it checks that notification 1000 offers or drops its stop
 * action. Signing out must then make the service stop itself.
 */
package com.renlatra.almetor.service

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import alarm.AlarmModeKey
import app.component.AppComponent
import com.renlatra.almetor.AlmeTorApplication
import kotlinx.coroutines.runBlocking
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.LocalAccounts
import com.renlatra.almetor.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The background service runs while a user is signed in: started by the app, in the foreground, until sign-out. */
@RunWith(RobolectricTestRunner::class)
class AlmeTorServiceTest {
    @After fun forget() {
        FirebaseAuth.getInstance().signOut()
        LocalAccounts.reset()
        appcore.AppInstance.reset()
    }

    private val app get() = RuntimeEnvironment.getApplication() as AlmeTorApplication

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Checks the condition before each idle round, up to 300 rounds 10 ms apart, and fails with
     * "not reached" if it still does not hold.
     */
    private fun until(done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            idle()
            Thread.sleep(10)
        }
        assertTrue("not reached", done())
    }

    private fun startApp() {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
    }

    /**
     * Each call takes the next started-service intent from Robolectric's queue, so a later call
     * sees only later starts.
     */
    private fun startedService(): Intent? = shadowOf(app).nextStartedService

    @Test
    fun runsWhileSignedInAndStopsOnSignOut() {
        startApp()
        // null here means the signed-out launch started no service.
        assertNull("no service while signed out", startedService())

        LocalAccounts.create("ada@example.org", "secret1", "Ada", true)
        FirebaseAuth.getInstance().b(ch.d_2("ada@example.org", "secret1", null, null, false))
        startApp()
        val intent = startedService()!!
        assertEquals(AlmeTorService::class.java.name, intent.component!!.className)

        // Mode changes are written to the preferences store the component hands out, which the
        // checks below watch the notification follow.
        val preferences = ((app.generatedComponent() as AppComponent).createPreferences().store as DataStore<Preferences>)
        fun share(mode: String) = runBlocking { preferences.edit { it[AlarmModeKey.key] = mode } }
        share("ALARM_ONLY")
        // Builds the service from the very intent the app started, then runs create and one start
        // command.
        val controller = Robolectric.buildService(AlmeTorService::class.java, intent).create().startCommand(0, 1)
        val service = controller.get()
        idle()
        val foreground = shadowOf(service).lastForegroundNotification
        assertNotNull(foreground)
        assertEquals("almetor_service", foreground.channelId)
        // hasUser must become true before notification 1000 is checked.
        until { service.hasUser }
        val notifications = shadowOf(service.getSystemService(NotificationManager::class.java))
        assertEquals("almetor_service", notifications.getNotification(1000).channelId)
        // Sharing the location all the time, the notification offers no stop action; otherwise it does.
        share("ALWAYS")
        until { notifications.getNotification(1000).actions == null }
        share("ALARM_ONLY")
        until { notifications.getNotification(1000).actions?.size == 1 }
        // The notification opens the app on each tap, not only the first.
        repeat(2) { notifications.getNotification(1000).contentIntent.send() }
        assertFalse(shadowOf(service).isStoppedBySelf)

        FirebaseAuth.getInstance().signOut()
        // Sign-out alone must make the service stop itself; the controller is destroyed only
        // afterwards.
        until { shadowOf(service).isStoppedBySelf }
        controller.destroy()
    }
}
