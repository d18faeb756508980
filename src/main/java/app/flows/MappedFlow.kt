package app.flows

import app.mapping.mapRecordingItems
import app.player.ui.RecordingListItem
import kotlinx.coroutines.flow.Flow
import storage.RecordingEntry

/** A mapped flow by kind; kind 13, the recordings list's, shows each playable row as a list item. */
fun MappedFlow(upstream: Flow<List<RecordingEntry>>, @Suppress("UNUSED_PARAMETER") kind: Int): Flow<List<RecordingListItem>> =
    upstream.mapRecordingItems()
