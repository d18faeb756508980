package app.player.ui

import java.io.File

/** A recording as shown in the recordings list. */
public data class RecordingListItem(
    @JvmField val recordingId: String,
    val date: String,
    val time: String,
    val timestamp: Long,
    val thumbnailFile: File?,
    val resolutionLabel: String?,
)
