package app.storage

import app.encoder.SegmentFileFilter
import app.recordings.RecordingEntry
import app.recordings.RecordingStatus
import app.sorting.FileComparator
import java.io.File

/** Files of a stored recording, kept in the recording's own directory as the segments "0.segment", "1.segment", ... */
object RecordingFiles {
    /** Only finished recordings can be played. */
    @JvmStatic fun isPlayable(entry: RecordingEntry): Boolean = entry.status == RecordingStatus.COMPLETED

    /** The recording's video: its first segment ("0.segment" until one is written). */
    @JvmStatic fun resolveFile(entry: RecordingEntry): File =
        entry.directory.listFiles(SegmentFileFilter())?.minWithOrNull(FileComparator(9)) ?: File(entry.directory, "0.segment")

    @JvmStatic fun hasFile(entry: RecordingEntry): Boolean = resolveFile(entry).exists()

    @JvmStatic fun videoFile(entry: RecordingEntry): File = resolveFile(entry)
}
