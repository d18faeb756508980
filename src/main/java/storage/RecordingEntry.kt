package storage

import java.io.File
import java.time.ZonedDateTime

/** A row of the Recording table: its id and status, when it started and ended, the directory holding its files. */
data class RecordingEntry(
    val id: String,
    val status: model.RecordingStatus,
    val startedAt: ZonedDateTime,
    val endDate: ZonedDateTime,
    val directory: File,
    val organizationId: String?,
    val displayName: String?,
    val callId: String?,
)
