// Stands in for Media3's Player.Listener under the name the player's state listener implements: the
// playing flag and the tracks reach it under the names it overrides.
package media;

import androidx.media3.common.Player;

public interface PlayerListener extends Player.Listener {
    void onPlayingChanged(boolean isPlaying);

    void onTracksChanged(Tracks tracks);

    @Override
    default void onIsPlayingChanged(boolean isPlaying) {
        onPlayingChanged(isPlaying);
    }

    @Override
    default void onTracksChanged(androidx.media3.common.Tracks tracks) {
        onTracksChanged(new Tracks(tracks));
    }
}
