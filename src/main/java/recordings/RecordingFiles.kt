package recordings

import java.io.File
import model.RecordingStatus
import storage.RecordingEntry

/** Files of a stored recording, kept in the recording's own directory. */
object RecordingFiles {
    /** Only finished recordings can be played. */
    @JvmStatic fun isPlayable(entry: RecordingEntry): Boolean = entry.status == RecordingStatus.COMPLETED

    @JvmStatic fun videoFile(entry: RecordingEntry): File = File(entry.directory, "video.mp4")
}
