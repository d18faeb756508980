// Media3's ExoPlayer implementation (served; its class is package-private) under the name its callers use: hands every call on to a built ExoPlayer.
package player

import androidx.media3.exoplayer.ExoPlayer

class PlayerImpl(@JvmField val player: ExoPlayer) : playback.PlaybackPlayer, ExoPlayer by player {
    fun currentPositionMs(): Long = player.currentPosition
}
