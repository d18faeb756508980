package app.player.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.ui.ComposeLambdaInvoker
import c1.u_2
import functions.OneArgFunction
import kotlinx.coroutines.launch
import org.familycam.R

// The recordings screen's parts and the view-model actions it calls.

/** The list state the screen shows. */
val RecordingViewModel.recordingsState get() = recordings

/** A file the screen is to hand to another app, until it has. */
val RecordingViewModel.recordingsFlow get() = pendingUriState

/** The file has been handed on (or could not be): it is no longer pending. */
@Suppress("UNUSED_PARAMETER")
fun RecordingViewModel.onShared(result: Boolean) { pendingUri.value = null }

/** Switches the list between newest first and oldest first. */
fun RecordingViewModel.onToggleSort() { isRecording.value = !isRecording.value }

/** Offers the recording's video to another app (the share chooser). */
fun RecordingViewModel.onShareRecording(id: String) { viewModelScope.launch { repository.shareRecording(id) } }

/** A shared text was handed on; nothing is pending for it. */
@Suppress("UNUSED_PARAMETER")
fun RecordingViewModel.onShareText(result: Boolean) = Unit

/** Hands a pending [file] to an app that views it and reports whether one could. */
@Composable
fun LaunchFileEffect(file: Uri?, onActionResult: (Boolean) -> Unit) {
    val context = LocalContext.current
    LaunchedEffect(file) {
        if (file == null) return@LaunchedEffect
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(file, "video/mp4").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val ok = runCatching { context.startActivity(Intent.createChooser(view, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }.isSuccess
        onActionResult(ok)
    }
}

/**
 * The actions on the recording [recordingId]: download it to the phone, share its video or delete it. Delete asks
 * first, in the compiled confirmation (ComposeLambdaInvoker kind 14, deleting through [viewModel]); confirmed or
 * not, the actions close with it.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ShowAlertDialog(
    recordingId: String,
    onDismiss: () -> Unit,
    onDownload: (String) -> Unit,
    onRequestShareText: (String) -> Unit,
    onShareFile: (String) -> Unit,
    viewModel: RecordingViewModel = hiltViewModel(),
) {
    val deleting = remember { c1.j1_2<Any?>(null) }
    when (deleting.value) {
        true -> CompiledContent(ComposeLambdaInvoker(viewModel, recordingId, deleting, 14))
        false -> LaunchedEffect(deleting) { onDismiss() }
        else -> androidx.compose.material3.AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(stringResource(R.string.recording_actions)) },
            text = {
                TextButton(onClick = { deleting.value = true }) {
                    Icon(painterResource(R.drawable.ic_delete), contentDescription = null)
                    Text(stringResource(R.string.recording_option_delete))
                }
            },
            confirmButton = {
                TextButton(onClick = { onShareFile(recordingId); onDismiss() }) { Text(stringResource(R.string.recording_share)) }
            },
            dismissButton = {
                TextButton(onClick = { onDownload(recordingId); onDismiss() }) { Text(stringResource(R.string.recording_download)) }
            },
        )
    }
}

/** A compiled composable body (such as ComposeLambdaInvoker's delete confirmations), drawn here in a group of its own. */
@Composable
fun CompiledContent(content: (Any?, Any?) -> Any?) {
    content(u_2.of(currentComposer), 1)
}

/** [textToShare] with a button that offers it to another app. */
@Composable
fun ShareTextContent(textToShare: String, onActionResult: (Boolean) -> Unit, onDone: () -> Unit) {
    val context = LocalContext.current
    Column(Modifier.padding(24.dp)) {
        Text(textToShare, style = MaterialTheme.typography.bodyLarge)
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = onDone) { Text(stringResource(R.string.recording_cancel)) }
            TextButton(onClick = {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, textToShare)
                onActionResult(runCatching { context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }.isSuccess)
                onDone()
            }) { Text(stringResource(R.string.recording_share)) }
        }
    }
}

/** The list's rows: RecordingListItem2 draws each, a tap opens its recording, its button offers the recording's actions. */
fun LazyListScope.RecordingsLazyContent(items: List<RecordingListItem>, onOpen: (RecordingListItem) -> Unit, onSelect: (RecordingListItem) -> Unit) {
    val open = object : OneArgFunction { override fun invoke(p1: Any?) = onOpen(items.first { it.recordingId == p1 }) }
    val select = object : OneArgFunction { override fun invoke(p1: Any?) = onSelect(p1 as RecordingListItem) }
    items(items.size, key = { items[it].recordingId }) { index ->
        val scope = object : lazy.LazyItemScope, LazyItemScope by this {}
        RecordingListItem2(items, open, select, items).invoke(scope, index, u_2.of(currentComposer), 0)
    }
}
