package app.player.ui

import app.database.RecordingDetailMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class LoadRecordingJob(private val viewModel: RecordingDetailViewModel, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    /** The form AccountActionFunction's last case launches it by (with its unused completion). */
    constructor(viewModel: RecordingDetailViewModel, completion: Any?, kind: Int) : this(viewModel, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // A missing recording returns and leaves the current detail unchanged.
                val recording =
                    viewModel.repository.database.recordingDao.findRecording(viewModel.recordingId) ?: return
                // Mapping runs on the IO dispatcher, and the result is written back on the
                // caller's context.
                viewModel.detail.value = withContext(Dispatchers.IO, RecordingDetailMapper(recording, null, 1))
            }

            else -> viewModel.recordingState.value = viewModel.repository.fetchRecordingState(viewModel.recordingId)
        }
    }
}

/** The page's load, as its view model's start runs it: the recording's [detail], or else whether it is still being written. */
suspend fun RecordingDetailViewModel.loadRecording(detail: Boolean) =
    coroutineScope { LoadRecordingJob(this@loadRecording, if (detail) 0 else 1).invoke(this) }
