package app.player.ui

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.component.AppComponent
import app.component.RecordingServiceFactory
import app.recordings.RecordingStatus
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.LocalAccounts
import com.renlatra.almetor.AlmeTorApplication
import com.renlatra.almetor.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.familycam.R
import org.familycam.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/**
 * The Recordings tab as a signed-in user uses it: its order and sort button, a row's delete and a page's delete (a
 * class of its own: after RecordingsTest's unsigned start in one JVM, the signed-in start's tabs were not drawn).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecordingsScreenTest {
    private val app = RuntimeEnvironment.getApplication() as AlmeTorApplication
    private val component = app.generatedComponent() as AppComponent
    private val recorder = RecordingServiceFactory(component).createRecorder()
    private var running: ActivityController<MainActivity>? = null

    @After fun stop() = Screen.reset(running)

    @Test
    fun theRecordingsScreenListsNewestFirstItsSortButtonTurnsTheOrderAndARowOrItsPageDeletesAfterAsking() {
        val older = recording(component, "a", RecordingStatus.COMPLETED).let { it.copy(start = it.start.minusDays(2)) }
        val newer = recording(component, "bb", RecordingStatus.COMPLETED).let { it.copy(start = it.start.minusDays(1)) }
        runBlocking { recorder.storage.recordingDao.insert(older); recorder.storage.recordingDao.insert(newer) }
        // A signed-in user's app shows the tabs; the Recordings tab lists the recordings.
        LocalAccounts.create("ada@example.org", "secret1", "Ada", true)
        FirebaseAuth.getInstance().b(ch.d_2("ada@example.org", "secret1", null, null, false))
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().also { running = it }.get()
        val texts = { Screen.texts(activity) }
        val rows = { texts().filter { ":" in it } }
        Screen.waitFor(activity) { app.getString(R.string.recordings_title) in texts() }
        Screen.click(activity, app.getString(R.string.recordings_title))
        Screen.waitFor(activity) { rows().size == 2 }
        // The screen's view model, as the screen looks it up, lists the recordings the screen shows.
        val screen = ViewModelProvider(activity.navController.currentBackStackEntry!!)[RecordingViewModel::class.java]
        assertEquals(listOf("bb", "a"), listed(screen, 2))
        val newestFirst = rows()
        Screen.click(activity, app.getString(R.string.cd_sort_recordings))
        Screen.waitFor(activity) { rows() == newestFirst.reversed() }
        assertEquals(listOf("a", "bb"), screen.recordings.value.items.map { it.recordingId })

        // The first row's options (now the older recording), its Delete, then the confirmation's Delete.
        Screen.click(activity, app.getString(R.string.recording_actions))
        Screen.waitFor(activity) { app.getString(R.string.recording_option_delete) in texts() }
        Screen.click(activity, app.getString(R.string.recording_option_delete))
        Screen.waitFor(activity) { app.getString(R.string.delete_recording_title) in texts() }
        Screen.click(activity, app.getString(R.string.recording_delete))
        Screen.waitFor(activity) { app.getString(R.string.delete_recording_title) !in texts() && rows() == newestFirst.take(1) }
        assertEquals(listOf("bb"), listed(screen, 1))
        repeat(50) { if (older.directory.exists()) Thread.sleep(50) }
        assertFalse(older.directory.exists())

        // The other recording's page: Delete asks, and the confirmation deletes it and goes back to the emptied list.
        Screen.click(activity, rows().single())
        Screen.waitFor(activity) { app.getString(R.string.recording_option_delete) in texts() }
        Screen.click(activity, app.getString(R.string.recording_option_delete))
        Screen.waitFor(activity) { app.getString(R.string.delete_recording_title) in texts() }
        Screen.click(activity, app.getString(R.string.recording_delete))
        Screen.waitFor(activity) { app.getString(R.string.recordings_empty) in texts() }
        assertFalse(app.getString(R.string.delete_recording_title) in texts())
        repeat(50) { if (newer.directory.exists()) Thread.sleep(50) }
        assertFalse(newer.directory.exists())
    }
}
