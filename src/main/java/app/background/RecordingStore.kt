package app.background

import android.content.ContentValues
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import capture.CaptureSettingsStore
import com.renlatra.almetor.calls.CallHelper
import java.io.File
import app.export.ExportTask
import app.recordings.RecordingStatus
import com.renlatra.almetor.service.AlmeTorService
import java.time.ZonedDateTime
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import recordings.RecordingFiles
import recordings.RecordingsSource

/**
 * The stored recordings: the table, the permission checker, the context helper and the files folder. The screens share,
 * download and delete them; the recording service (as [recorder.Recorder]) finishes them and ties them to calls.
 */
open class RecordingStore(
    @JvmField val database: RecordingsSource,
    @JvmField val permissions: CaptureSettingsStore,
    @JvmField val helper: CallHelper,
    @JvmField val directory: File,
) {
    private val service = CompletableDeferred<AlmeTorService>()

    /** The table, under the name the recording service writes through. */
    val storage: RecordingsSource get() = database

    private suspend fun videoOf(id: String): File? = database.recordingDao.findRecording(id)?.let(RecordingFiles::videoFile)

    /** Hands the running service over; [awaitReady] returns once it is there. */
    suspend fun attach(service: AlmeTorService) {
        this.service.complete(service)
    }

    suspend fun awaitReady() {
        service.await()
    }

    /** The recording [id] has ended: its row is marked completed, ending now. */
    suspend fun awaitRecording(id: String) {
        val entry = database.recordingDao.findRecording(id) ?: return
        database.recordingDao.insert(entry.copy(status = RecordingStatus.COMPLETED, end = ZonedDateTime.now()))
    }

    /** Whether the recording [id] is still being written or complete; null when there is no such recording. */
    suspend fun fetchRecordingState(id: String): RecordingStatus? = database.recordingDao.findRecording(id)?.status

    /** Ties the recording [id] to the call [callId]. */
    suspend fun startRecording(id: String, callId: String) = database.recordingDao.setCallId(callId, id)

    /** Removes the recording's row and its files. */
    @Suppress("UNCHECKED_CAST")
    suspend fun deleteRecording(id: String) {
        val entry = database.recordingDao.findRecording(id) ?: return
        database.recordingDao.delete(entry)
        withContext(Dispatchers.IO, ExportTask(entry, null, 0) as suspend CoroutineScope.() -> Any?)
    }

    /** Opens the share chooser for the recording's video. */
    suspend fun shareRecording(id: String) {
        val video = videoOf(id) ?: return
        val context = helper.appContext
        val send = Intent(Intent.ACTION_SEND).setType("video/mp4").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.packageName + ".fileprovider", video))
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Copies the recording's video to Movies/FamilyCam; false when it is missing or can't be written. */
    suspend fun downloadRecording(id: String): Boolean = withContext(Dispatchers.IO) {
        val video = videoOf(id)?.takeIf { it.exists() } ?: return@withContext false
        val resolver = helper.appContext.contentResolver
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "$id.mp4")
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/FamilyCam")
        val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values) ?: return@withContext false
        val output = resolver.openOutputStream(uri) ?: return@withContext false
        output.use { video.inputStream().use { input -> input.copyTo(it) } }
        true
    }
}

/** The recording screens' name for their store. */
typealias RecordingRepository = RecordingStore
