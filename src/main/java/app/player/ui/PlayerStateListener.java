package app.player.ui;

import androidx.media3.exoplayer.ExoPlayer;

import media.PlayerListener;
import media.Tracks;

import playback.PlaybackPlayer;

import runtime.MutableState;
import runtime.SliderState;

/**
 * Copies player callbacks into state holders so the UI can read and react to them. It keeps no
 * state of its own beyond those holders.
 */
public final class PlayerStateListener implements PlayerListener {
    public final MutableState playbackStateState;
    public final ExoPlayer player;
    public final SliderState positionState;
    public final MutableState playingState;
    public final MutableState tracksState;

    public PlayerStateListener(ExoPlayer exoPlayer, MutableState playingState, MutableState playbackStateState, MutableState tracksState, SliderState sliderState) {
        this.playingState = playingState;
        this.player = exoPlayer;
        this.playbackStateState = playbackStateState;
        this.positionState = sliderState;
        this.tracksState = tracksState;
    }

    @Override // media.PlayerListener
    public final void onPlaybackStateChanged(int playbackState) {
        // The raw state number is stored first, before the updates below.
        this.playbackStateState.setValue(Integer.valueOf(playbackState));
        ExoPlayer exoPlayer = this.player;
        // Only the ready state syncs the slider to the player position. A negative position is
        // clamped to 0, so the slider never gets a value below zero.
        if (playbackState == ExoPlayer.STATE_READY) {
            long currentPosition = ((PlaybackPlayer) exoPlayer).getCurrentPosition();
            if (currentPosition < 0) {
                currentPosition = 0;
            }
            this.positionState.setValue((float) currentPosition);
        }
        // The idle state clears the tracks to null, so readers of tracksState must handle null
        // until onTracksChanged sets them again.
        if (playbackState == ExoPlayer.STATE_IDLE) {
            this.tracksState.setValue(null);
        }
    }

    @Override // media.PlayerListener
    public final void onPlayingChanged(boolean isPlaying) {
        this.playingState.setValue(Boolean.valueOf(isPlaying));
    }

    @Override // media.PlayerListener
    public final void onTracksChanged(Tracks tracks) {
        // Throws NullPointerException on null tracks, so this method never stores null.
        tracks.getClass();
        this.tracksState.setValue(tracks);
    }
}
