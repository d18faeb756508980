// Plain stand-in for Media3's playback info as a library branch of app.dispatch.CleanupAction (case 13, Media3 ExoPlayer release) rewrites it.
package app.media;

public final class PlaybackSnapshot {
    public boolean needsCopy;
    public Object periodId;
    public int state;
    public long positionUs;
    public long bufferedPositionUs;
    public long totalBufferedUs;

    public PlaybackSnapshot copy() {
        PlaybackSnapshot copy = new PlaybackSnapshot();
        copy.periodId = periodId;
        copy.state = state;
        copy.positionUs = positionUs;
        copy.bufferedPositionUs = bufferedPositionUs;
        copy.totalBufferedUs = totalBufferedUs;
        return copy;
    }

    public PlaybackSnapshot withPeriod(Object periodId) {
        PlaybackSnapshot copy = copy();
        copy.periodId = periodId;
        return copy;
    }
}
