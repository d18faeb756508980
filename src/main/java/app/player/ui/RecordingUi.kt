/*
 * A recording's page: its video in Media3's player with the playback controls (play/pause, position,
 * fullscreen), its start and end, and its share, download and delete actions.
 */
package app.player.ui

import app.callbacks.DispatchFunction
import app.ui.ComposeLambdaInvoker
import android.net.Uri
import android.view.SurfaceView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import c1.u_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.familycam.R
import player.PlayerImpl

/** The recording page of the route's recording; [onBack] leaves it. */
@Composable
fun RecordingsScreen(onBack: () -> Unit, viewModel: RecordingsViewModel?) {
    // A view model passed in is used as is; only when it is null does Hilt supply one scoped to
    // the current navigation entry.
    val model = viewModel ?: hiltViewModel<RecordingsViewModel>()
    val detail by model.detail.collectAsState()
    val scope = rememberCoroutineScope()
    var fullscreen by remember { mutableStateOf(false) }
    // Starts false. onDelete sets it to true, and the confirmation below is composed only while it
    // equals true.
    val deleting = remember { c1.j1_2<Any?>(false) }
    Column(Modifier.fillMaxSize()) {
        // In fullscreen the back button is hidden, leaving the column to the player.
        if (!fullscreen) TextButton(onClick = onBack) { Text(stringResource(R.string.recording_back)) }
        // While the detail is null, only the back button shows. This return leaves just the Column
        // lambda, so the delete check after the Column still runs.
        val shown = detail ?: return@Column
        // A detail without a video URI gets no player, only its times and actions. The toggle
        // flips the local flag, and the player sees the new value on recomposition.
        shown.videoUri?.let { RecordingPlayer(it, fullscreen, { fullscreen = !fullscreen }) }
        if (!fullscreen) {
            // performRecordingAction(false) shares and true downloads. Both run in the remembered
            // scope, which is cancelled when the screen leaves composition.
            RecordingDetails(
                shown,
                onShare = { scope.launch { model.performRecordingAction(false) } },
                onDownload = { scope.launch { model.performRecordingAction(true) } },
                onDelete = { deleting.value = true },
            )
        }
    }
    // The compiled delete confirmation (kind 13): its confirm deletes the page's recording, then leaves the page.
    if (deleting.value == true) CompiledContent(ComposeLambdaInvoker(model, onBack, deleting, 13))
}

/** The recording's start and end, and its actions. */
@Composable
fun RecordingDetails(detail: RecordingDetail, onShare: () -> Unit, onDownload: () -> Unit, onDelete: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier.padding(16.dp)) {
        Text(detail.startLabel + " – " + detail.endLabel, style = MaterialTheme.typography.bodyLarge)
        Row {
            TextButton(onClick = onShare) { Text(stringResource(R.string.recording_share)) }
            TextButton(onClick = onDownload) { Text(stringResource(R.string.recording_download)) }
            TextButton(onClick = onDelete) { Text(stringResource(R.string.recording_option_delete)) }
        }
    }
}

/**
 * Plays [uri] in Media3's player from the page's start. PlayerStateListener copies the player's state into the
 * controls' state; while it plays, the position follows the player, unless the user drags the slider.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecordingPlayer(uri: Uri, fullscreen: Boolean, onToggleFullscreen: () -> Unit) {
    val context = LocalContext.current
    // Keyed on uri: a new URI builds a fresh ExoPlayer, and the effect below releases the old one.
    val player = remember(uri) {
        PlayerImpl(ExoPlayer.Builder(context).build()).apply {
            setMediaItem(MediaItem.fromUri(uri))
            prepare()
            playWhenReady = true
        }
    }
    // PlayerStateListener writes these states. They are recreated with each player, so a new
    // recording starts idle and not playing.
    val playing = remember(player) { runtime.MutableState<Any?>(false) }
    val playbackState = remember(player) { runtime.MutableState<Any?>(Player.STATE_IDLE) }
    val tracks = remember(player) { runtime.MutableState<Any?>(null) }
    // The slider's range is the recording's duration, known once the player is ready.
    val durationMs = playbackState.value.let { player.duration.takeIf { it != C.TIME_UNSET }?.toFloat() ?: 0f }
    // Rebuilt whenever the duration changes, starting at the player's current position. The upper
    // bound is at least 1, so the range is always valid: 0..1 before the player is ready, 0..95000
    // for a 95-second recording.
    val position = remember(player, durationMs) { SliderState(player.currentPosition.toFloat(), valueRange = 0f..maxOf(durationMs, 1f)) }
    // True while the user drags the slider. It stops the polling loop so that loop does not
    // overwrite the dragged value.
    var seeking by remember { mutableStateOf(false) }
    // Keyed on the slider state as well, so a rebuilt slider gets a new listener that writes into
    // it.
    DisposableEffect(player, position) {
        val listener = PlayerStateListener(player, playing, playbackState, tracks, runtime.SliderState(position))
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }
    // Kept apart from the listener effect, so rebuilding only the slider never releases the
    // player.
    DisposableEffect(player) { onDispose { player.release() } }
    val isPlaying = playing.value as Boolean
    // Restarts when playing or seeking changes. It copies the position every 200 ms only while
    // playing and not seeking, and otherwise ends at once.
    LaunchedEffect(player, position, isPlaying, seeking) {
        while (isPlaying && !seeking) {
            position.value = player.currentPosition.toFloat()
            delay(200)
        }
    }
    val toggle = PlayerToggleAction(player, 0)
    val replay = PlayerToggleAction(player, 1)
    val preview = SliderValueChange(position, 0)
    // Seeking has three steps. onSeekStart stops polling, onSeekPreview moves only the slider, and
    // onSeekCommit seeks the player to the slider's value in milliseconds and resumes polling.
    val state = VideoPlayerState(
        isPlaying = isPlaying,
        isBuffering = playbackState.value == Player.STATE_BUFFERING,
        isEnded = playbackState.value == Player.STATE_ENDED,
        isError = player.playerError != null,
        durationMs = durationMs,
        positionMs = position.value,
        isFullscreen = fullscreen,
        onPlayPause = { toggle.invoke() },
        onReplay = { replay.invoke() },
        onSeekStart = { seeking = true },
        onSeekPreview = { preview.invoke(it) },
        onSeekCommit = { player.seekTo(position.value.toLong()); seeking = false },
        onToggleFullscreen = onToggleFullscreen,
    )
    // In fullscreen the video fills the screen; otherwise it is full width at 16:9, so 1080 px
    // wide gives 607.5 px tall.
    Box(if (fullscreen) Modifier.fillMaxSize() else Modifier.fillMaxWidth().aspectRatio(16f / 9f)) {
        // The update callback gives the SurfaceView to the player, which renders the video into
        // it.
        AndroidView({ SurfaceView(it) }, Modifier.fillMaxSize().background(Color.Black), update = { player.setVideoSurfaceView(it) })
        PlaybackControls(state, Modifier.align(Alignment.BottomCenter))
    }
}

/** A recording's row: its date, time and resolution; [onMore] (the options button) offers its actions. */
@Composable
fun RecordingItem(item: RecordingListItem, modifier: Modifier = Modifier, onMore: functions.ZeroArgFunction? = null) {
    // The date and time are joined with two spaces. The resolution line appears only when
    // resolutionLabel is not null.
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(item.date + "  " + item.time, style = MaterialTheme.typography.bodyLarge)
            item.resolutionLabel?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
        // Without onMore the row has no actions button.
        if (onMore != null) TextButton(onClick = { onMore() }) { Text(stringResource(R.string.recording_actions)) }
    }
}

/** Play/pause (or replay once ended), the position slider and the fullscreen switch. */
@Composable
fun PlaybackControls(state: VideoPlayerState, modifier: Modifier) {
    Row(modifier.fillMaxWidth().background(Color.Black.copy(alpha = 0.4f)), verticalAlignment = Alignment.CenterVertically) {
        // Once playback has ended, the same button replays instead of toggling play/pause.
        IconButton(onClick = if (state.isEnded) state.onReplay else state.onPlayPause) {
            // PlayerPauseIconContent kind 0 draws this button's icon; kind 1 draws the fullscreen
            // button's.
            PlayPauseIconContent(state, 0).invoke(u_2.of(currentComposer), 0)
        }
        // Each drag value goes through DispatchFunction kind 14, and lifting the finger calls
        // onSeekCommit. The range's floor of 1 matches RecordingPlayer's, so both agree before the
        // duration is known.
        Slider(
            value = state.positionMs,
            onValueChange = { DispatchFunction(state, 14).invoke(it) },
            modifier = Modifier.weight(1f),
            valueRange = 0f..maxOf(state.durationMs, 1f),
            onValueChangeFinished = state.onSeekCommit,
        )
        IconButton(onClick = state.onToggleFullscreen) {
            PlayPauseIconContent(state, 1).invoke(u_2.of(currentComposer), 0)
        }
    }
}
