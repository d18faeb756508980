package app.player.ui

/** UI state for the recordings list. */
public data class RecordingsState(
    val items: List<RecordingListItem>,
    val sortDescending: Boolean,
)
