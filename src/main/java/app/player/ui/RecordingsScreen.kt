/*
 * Renders the recordings list with a sort toggle and drives the dialogs for a chosen recording.
 * List items, the sort order and a pending file come from the view model as collected StateFlows.
 * The selected item and the text waiting to be shared are held in remembered local state. Picking
 * a row sets the selection, which opens the action dialog, and that dialog can hand over text,
 * which opens a second dialog for sharing it. The sample items are three fixed rows whose
 * timestamps run 3, 2, 1, so they are already newest first.
 */
package app.player.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.calls.ui.CountBadge
import app.dialog.AppDialog
import org.familycam.R
import androidx.hilt.navigation.compose.hiltViewModel

/** Sample recordings for the list. */
public val sampleItems: List<RecordingListItem> = listOf(
    RecordingListItem("1", "Jul 14, 2026", "14:32", 3L, null, "1920 x 1080"),
    RecordingListItem("2", "Jul 12, 2026", "09:05", 2L, null, "1280 x 720"),
    RecordingListItem("3", "Jul 8, 2026", "21:47", 1L, null, "1920 x 1080"),
)

/** Recordings screen: lists recordings and shows actions for the selected one. */
@Composable
public fun RecordingsScreen(
    onOpen: (RecordingListItem) -> Unit,
    viewModel: RecordingViewModel = hiltViewModel(),
) {
    // Collected as Compose state, so each new emission recomposes the screen.
    val recordingsState by viewModel.recordingsState.collectAsState()
    val pendingFile by viewModel.recordingsFlow.collectAsState()
    // Remembered locally, so it survives recomposition but is not kept in the view model.
    var selected by remember { mutableStateOf<RecordingListItem?>(null) }
    var pendingText by remember { mutableStateOf<String?>(null) }

    // Receives the file collected from recordingsFlow and reports its result through onShared.
    LaunchFileEffect(file = pendingFile, onActionResult = viewModel::onShared)

    recordingsContent(
        items = recordingsState.items,
        onOpen = onOpen,
        onSelect = { selected = it },
        sortDescending = recordingsState.sortDescending,
        onToggleSort = viewModel::onToggleSort,
    )
    // The action dialog exists only while a recording is selected, and dismissing it clears the
    // selection.
    selected?.let { selectedRecording ->
        ShowAlertDialog(
            recordingId = selectedRecording.recordingId,
            onDismiss = { selected = null },
            onDownload = viewModel::onDownloadRecording,
            onRequestShareText = { pendingText = it },
            onShareFile = viewModel::onShareRecording,
        )
    }
    // Shown while text is pending, and both dismissing and finishing set it back to null, which
    // closes the dialog.
    pendingText?.let { text ->
        AppDialog(onDismiss = { pendingText = null }) {
            ShareTextContent(
                textToShare = text,
                onActionResult = viewModel::onShareText,
                onDone = { pendingText = null },
            )
        }
    }
}

/** Recordings list content. */
@Composable
public fun recordingsContent(
    items: List<RecordingListItem>,
    onOpen: (RecordingListItem) -> Unit,
    modifier: Modifier = Modifier,
    onSelect: (RecordingListItem) -> Unit,
    sortDescending: Boolean,
    onToggleSort: () -> Unit,
) {
    // The caller's modifier applies only to this outer Column, and the inner Box and list build
    // their own modifiers.
    Column(modifier = modifier) {
        CountBadge(
            header = R.string.recordings_title,
            actions = {
                IconButton(onClick = onToggleSort) {
                    // The icon is rotated 180 degrees when sortDescending is false, so its
                    // direction shows the current order.
                    Icon(
                        painter = painterResource(R.drawable.ic_sort),
                        contentDescription = stringResource(R.string.cd_sort_recordings),
                        modifier = Modifier.rotate(if (sortDescending) 0f else 180f),
                    )
                }
            },
        )
        // With no items, a centered message fills the space below the header in place of an empty
        // list.
        if (items.isEmpty()) {
            Box(
                modifier = Modifier.weight(1f).fillMaxSize().padding(horizontal = 32.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    stringResource(R.string.recordings_empty),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        } else {
            // weight(1f) gives the list the height left under the header, so it scrolls within
            // that space.
            LazyColumn(modifier = Modifier.weight(1f)) {
                RecordingsLazyContent(items, onOpen, onSelect)
            }
        }
    }
}


/** The recordings list as the compiled graph (app.calls.ui.ContentLambda2) calls it: onOpen gets the recording's id. */
@Composable
fun recordingsScreen(onOpen: (Any?) -> Any?, modifier: Modifier?) = RecordingsScreen(onOpen = { onOpen(it.recordingId) })
