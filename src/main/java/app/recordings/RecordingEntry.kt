package app.recordings

import java.io.File
import java.time.ZonedDateTime

/**
 * A row of the Recording table: its id (the name of the directory holding its segments) and status, when it started
 * and ended, that directory, and the organisation, display name and call it belongs to.
 */
data class RecordingEntry(
    @JvmField val name: String,
    @JvmField val status: RecordingStatus,
    @JvmField val start: ZonedDateTime,
    @JvmField val end: ZonedDateTime,
    @JvmField val directory: File,
    @JvmField val organizationId: String?,
    @JvmField val displayName: String?,
    @JvmField val callId: String?,
) {
    val id: String get() = name
    val startedAt: ZonedDateTime get() = start
    val endDate: ZonedDateTime get() = end
}
