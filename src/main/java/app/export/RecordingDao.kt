package app.export

import kotlinx.coroutines.flow.Flow
import model.Recording
import model.RecordingStatus

/** Data access of the recordings table. */
interface RecordingDao {
    /** The rows in one of the given states, again after each change to the table. */
    fun observeRecordings(statuses: List<RecordingStatus>): Flow<List<Recording>>

    /** The row with this id, or null. */
    suspend fun findRecording(id: String): Recording?
}
