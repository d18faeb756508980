package app.player.ui

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.component.AppComponent
import app.component.RecordingServiceFactory
import app.export.ExportTask
import app.recordings.RecordingEntry
import app.recordings.RecordingStatus
import com.renlatra.almetor.AlmeTorApplication
import com.renlatra.almetor.ui.MainActivity
import java.io.File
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

/** The stored recordings: rows the recording service writes, the list the recordings screen shows, detail and delete. */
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

        val entry = runBlocking { recorder.storage.recordingDao.findRecording("new")!! }
        val detail = ExportTask(entry, null, 1).invokeSuspend(Unit) as RecordingDetail
        assertEquals(File(entry.directory, "0.segment").toURI().path, detail.videoUri!!.path)

        runBlocking { list.repository.deleteRecording("new") }
        assertEquals(listOf("older"), listed(list, 1))
        assertFalse(entry.directory.exists())
    }
}
