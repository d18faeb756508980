package app.player.ui

import kotlin.coroutines.Continuation

/** The recordings list's state under its view model's name. */
typealias RecordingListState = RecordingsState

/** Combines the listed recordings with the sort flag: newest first while it is true. */
class RecordingListCombiner(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (List<RecordingListItem>, Boolean) -> RecordingListState {
    override suspend fun invoke(items: List<RecordingListItem>, sortDescending: Boolean): RecordingListState =
        RecordingListState(if (sortDescending) items.sortedByDescending { it.timestamp } else items.sortedBy { it.timestamp }, sortDescending)
}
