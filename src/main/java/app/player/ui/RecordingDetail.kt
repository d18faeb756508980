package app.player.ui

import android.net.Uri

/**
 * videoUri can be null, so users of this class must handle a detail with nothing to play.
 */
data class RecordingDetail(
    val id: String,
    val startLabel: String,
    val endLabel: String,
    val videoUri: Uri?,
) {
    /** The detail as the export task builds it, the video first. */
    constructor(videoUri: Uri?, id: String, startLabel: String, endLabel: String) : this(id, startLabel, endLabel, videoUri)
}
