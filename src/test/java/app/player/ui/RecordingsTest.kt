package app.player.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.component.AppComponent
import app.component.RecordingServiceFactory
import androidx.lifecycle.SavedStateHandle
import app.component.ScopedComponent
import app.component.ServiceProvider
import app.component.SingletonCImpl
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.LocalAccounts
import app.nav.Recordings
import app.recordings.RecordingEntry
import app.recordings.RecordingStatus
import com.renlatra.almetor.AlmeTorApplication
import com.renlatra.almetor.ui.MainActivity
import java.io.File
import org.familycam.R
import tb.AlertStyle
import java.time.ZonedDateTime
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The stored recordings: rows the recording service writes, the list the recordings screen shows, a recording's page, share and delete. */
@RunWith(RobolectricTestRunner::class)
class RecordingsTest {
    private val app = RuntimeEnvironment.getApplication() as AlmeTorApplication
    private val component = app.generatedComponent() as AppComponent
    private val recorder = RecordingServiceFactory(component).createRecorder()
    private val scope = MainScope()

    @After fun stop() {
        FirebaseAuth.getInstance().signOut()
        LocalAccounts.reset()
        scope.cancel()
        appcore.AppInstance.reset()
    }

    /** A recording directory as the capture controller writes it, with one segment. */
    private fun recording(id: String, status: RecordingStatus): RecordingEntry {
        val directory = File(component.recordingsDir(), id).apply { mkdirs() }
        File(directory, "0.segment").writeBytes(ByteArray(16))
        val start = ZonedDateTime.now().minusMinutes(id.length.toLong())
        return RecordingEntry(id, status, start, start, directory, null, null, null)
    }

    private fun listed(list: RecordingViewModel, count: Int): List<String> {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (list.recordings.value.items.size == count) return list.recordings.value.items.map { it.recordingId }
            Thread.sleep(50)
        }
        return list.recordings.value.items.map { it.recordingId }
    }

    @Test
    fun finishedRecordingsAreListedAndDeletingRemovesRowAndFiles() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val list = ViewModelProvider(activity)[RecordingViewModel::class.java]
        scope.launch { list.recordings.collect {} }
        runBlocking {
            recorder.storage.recordingDao.insert(recording("older", RecordingStatus.COMPLETED))
            recorder.storage.recordingDao.insert(recording("new", RecordingStatus.RECORDING))
        }
        assertEquals(listOf("older"), listed(list, 1))

        runBlocking { recorder.awaitRecording("new") }
        assertEquals(listOf("new", "older"), listed(list, 2))

        val messages = ArrayList<Any?>()
        component.resultChannelsProvider.get().second.observeForever { messages.add(it) }
        // The recording's page loads its detail, and sharing offers its video.
        val page = ServiceProvider(component, ScopedComponent(component, SingletonCImpl(component), SavedStateHandle(mapOf("id" to "new"))), 16)
            .get() as RecordingsViewModel
        repeat(50) { if (page.detail.value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        val entry = runBlocking { recorder.storage.recordingDao.findRecording("new")!! }
        assertEquals(File(entry.directory, "0.segment").toURI().path, page.detail.value!!.videoUri!!.path)
        runBlocking { page.performRecordingAction(false) }
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)

        // Downloading copies the video to the phone's Movies and says so (the page downloads its recording too).
        repeat(50) { if (messages.size < 1) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        list.onDownloadRecording("older")
        repeat(50) { if (messages.size < 2) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        assertEquals(List(2) { Pair(R.string.recording_download_success, AlertStyle.INFO) }, messages)

        list.onDeleteRecording("new")
        assertEquals(listOf("older"), listed(list, 1))
        repeat(50) { if (entry.directory.exists()) Thread.sleep(50) }
        assertFalse(entry.directory.exists())
    }

    /** Taps the element that [description] describes (an icon button), as a tap would. */
    private fun tapDescribed(activity: MainActivity, description: String) {
        fun describes(n: SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true || n.children.any(::describes)
        fun find(n: SemanticsNode): SemanticsNode? = n.children.firstNotNullOfOrNull(::find)
            ?: n.takeIf { SemanticsActions.OnClick in n.config && describes(n) }
        fun roots(v: View): List<ViewRootForTest> = (if (v is ViewRootForTest) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        val node = roots(activity.window.decorView).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun theRecordingsScreenShowsTheRecordingsNewestFirstAndItsSortButtonTurnsTheOrder() {
        runBlocking {
            recorder.storage.recordingDao.insert(recording("a", RecordingStatus.COMPLETED).let { it.copy(start = it.start.minusDays(2)) })
            recorder.storage.recordingDao.insert(recording("bb", RecordingStatus.COMPLETED).let { it.copy(start = it.start.minusDays(1)) })
        }
        // A signed-in user's app shows the tabs.
        LocalAccounts.create("ada@example.org", "secret1", "Ada", true)
        FirebaseAuth.getInstance().b(ch.d_2("ada@example.org", "secret1", null, null, false))
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The Recordings tab's destination (the tabs' navigation is the graph's, not yet built).
        activity.navController.navigate(Recordings.INSTANCE)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(org.familycam.Screen.texts(activity).contains("[" + app.getString(R.string.cd_sort_recordings) + "]"))
        // The screen's view model, as the screen looks it up, lists the recordings the screen shows.
        val screen = ViewModelProvider(activity.navController.currentBackStackEntry!!)[RecordingViewModel::class.java]
        assertEquals(listOf("bb", "a"), listed(screen, 2))
        tapDescribed(activity, app.getString(R.string.cd_sort_recordings))
        repeat(50) { if (screen.recordings.value.items.first().recordingId == "bb") { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        assertEquals(listOf("a", "bb"), screen.recordings.value.items.map { it.recordingId })
    }
}
