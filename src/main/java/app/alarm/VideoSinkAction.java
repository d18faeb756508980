/*
 * Single-argument callback that detaches or attaches a Twilio VideoTextureView on the captured
 * track's video. Kind 0 calls removeSink and any other kind calls addSink. Both paths return Unit.
 */
package app.alarm;

import com.twilio.video.VideoTextureView;
import com.twilio.video.VideoTrack;

import tracks.TrackPresent;
import tracks.TrackResult;

import kotlin.Unit;

public final class VideoSinkAction implements qk.l_2 {
    public final int kind;
    public final TrackResult track;

    public VideoSinkAction(TrackResult trackResult, int i10) {
        this.kind = i10;
        this.track = trackResult;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                VideoTextureView videoTextureView = (VideoTextureView) obj;
                try {
                    // Only a TrackPresent with a non-null videoTrack is touched. Any other
                    // TrackResult, or a null track, leaves the view unchanged.
                    TrackPresent trackPresent = this.track instanceof TrackPresent ? (TrackPresent) this.track : null;
                    if (trackPresent != null) {
                        VideoTrack videoTrack = trackPresent.videoTrack;
                        if (videoTrack != null) {
                            videoTrack.removeSink(videoTextureView);
                        }
                    }
                } catch (IllegalStateException e) {
                    // Reached when removeSink throws IllegalStateException; after these two calls
                    // the callback still returns Unit, so the caller never sees the exception.
                    io.a_2.a.getClass();
                    kg.f_2.e();
                }
                return Unit.INSTANCE;
            default:
                // Mirror of kind 0 using addSink, with the same TrackPresent check and exception
                // handling.
                VideoTextureView videoTextureView2 = (VideoTextureView) obj;
                try {
                    TrackPresent trackPresent2 = this.track instanceof TrackPresent ? (TrackPresent) this.track : null;
                    if (trackPresent2 != null) {
                        VideoTrack videoTrack2 = trackPresent2.videoTrack;
                        if (videoTrack2 != null) {
                            videoTrack2.addSink(videoTextureView2);
                        }
                    }
                } catch (IllegalStateException e7) {
                    io.a_2.a.getClass();
                    kg.f_2.e();
                }
                return Unit.INSTANCE;
        }
    }
}
