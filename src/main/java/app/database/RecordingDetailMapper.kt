package app.database

import app.export.ExportTask
import app.recordings.RecordingEntry
import kotlinx.coroutines.CoroutineScope

/** Builds a recording's detail (its labels and the Uri of its video): ExportTask's kind 1, as a suspend block. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun RecordingDetailMapper(entry: RecordingEntry, completion: Any?, kind: Int): suspend CoroutineScope.() -> app.player.ui.RecordingDetail =
    ExportTask(entry, null, kind) as suspend CoroutineScope.() -> app.player.ui.RecordingDetail
