package app.player.ui

import java.io.File

/** A recording as shown in the recordings list. */
public data class RecordingListItem(
    val id: String,
    val date: String,
    val time: String,
    val timestamp: Long,
    val thumbnailFile: File?,
    val resolutionLabel: String?,
)
