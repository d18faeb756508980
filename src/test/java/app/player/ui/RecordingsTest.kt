package app.player.ui

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.component.AppComponent
import app.component.RecordingServiceFactory
import androidx.lifecycle.SavedStateHandle
import app.component.ScopedComponent
import app.component.ServiceProvider
import app.component.SingletonCImpl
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
}
