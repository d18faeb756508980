package app.background

import android.content.Context
import app.ui.ShareContinuation
import continuation.Continuation2
import functions.ZeroArgFunction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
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

    /** The app's context, as ShareContinuation's kinds 11 and 12 read it. */
    val context: Context get() = helper.appContext

    /** Copies the recording's video into cacheDir/shared (kind 12) and opens the share chooser for the copy (kind 13). */
    suspend fun shareRecording(id: String) {
        val video = videoOf(id) ?: return
        val copy = withContext(Dispatchers.IO) { share(this@RecordingStore, "$id.mp4", video, 12) }
        share(copy, context, object : ZeroArgFunction { override fun invoke() = Unit }, 13)
    }

    /** Copies the recording's video to Movies/FamilyCam (kind 11); false when it is missing or can't be written. */
    suspend fun downloadRecording(id: String): Boolean = withContext(Dispatchers.IO) {
        val video = videoOf(id)?.takeIf { it.exists() } ?: return@withContext false
        share(this@RecordingStore, "$id.mp4", video, 11) as Boolean
    }

    /** Runs ShareContinuation's block [kind] on its three slots, in this coroutine. */
    private suspend fun share(target: Any?, first: Any?, second: Any?, kind: Int): Any? = suspendCoroutineUninterceptedOrReturn { caller ->
        ShareContinuation(target, first, second, object : Continuation2, Continuation<Any?> by caller {}, kind).invokeSuspend(Unit)
    }
}

/** The recording screens' name for their store. */
typealias RecordingRepository = RecordingStore
