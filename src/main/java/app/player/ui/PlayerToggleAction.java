package app.player.ui;

import androidx.media3.exoplayer.ExoPlayer;

import functions.ZeroArgFunction;

import kotlin.Unit;

import androidx.media3.common.Player;

/**
 * Click handler chosen by classId: 0 toggles between play and pause, and any other value restarts
 * from the start and plays.
 */
public final class PlayerToggleAction implements ZeroArgFunction {
    public final int classId;
    public final ExoPlayer player;

    public PlayerToggleAction(ExoPlayer exoPlayer, int classId) {
        this.classId = classId;
        this.player = exoPlayer;
    }

    @Override // functions.ZeroArgFunction
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                Player player = this.player;
                // Playback ended: restart from the beginning before toggling
                if (player.getPlaybackState() == Player.STATE_ENDED) {
                    player.seekTo(0L);
                }
                // Flips the requested play flag instead of reading the current playing state.
                player.setPlayWhenReady(!player.getPlayWhenReady());
                return Unit.INSTANCE;
            default:
                Player player2 = this.player;
                // Always plays from position 0, whatever the current state.
                player2.seekTo(0L);
                player2.setPlayWhenReady(true);
                return Unit.INSTANCE;
        }
    }
}
