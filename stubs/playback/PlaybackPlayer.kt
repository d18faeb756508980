// Media3's ExoPlayer implementation as the player's state listener casts to it (player.PlayerImpl is one).
package playback

import androidx.media3.exoplayer.ExoPlayer

interface PlaybackPlayer : ExoPlayer
