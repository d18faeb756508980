/*
 * Snapshot of a video player's flags, its duration and position in milliseconds, its fullscreen
 * state and the callbacks its controls invoke.
 */
package app.player.ui

data class VideoPlayerState(
    @JvmField val isPlaying: Boolean,
    val isBuffering: Boolean,
    val isEnded: Boolean,
    val isError: Boolean,
    val durationMs: Float,
    val positionMs: Float,
    @JvmField val isFullscreen: Boolean,
    val onPlayPause: () -> Unit,
    val onReplay: () -> Unit,
    val onSeekStart: () -> Unit,
    val onSeekPreview: (Float) -> Unit,
    val onSeekCommit: () -> Unit,
    val onToggleFullscreen: () -> Unit,
)
