/*
 * Builds a Twilio LocalVideoTrack for a CaptureController on demand. A SurfaceCapturer tied to the
 * controller and its recordingState feeds frames at the given dimensions and 30 frames per second.
 * Both classId values build the track the same way. A null from LocalVideoTrack.create is reported
 * through ErrorReporter and becomes a null result, so callers must handle null.
 */
package app.camera;

import android.content.Context;

import app.audio2.SurfaceCapturer;
import app.function.ZeroArgFunction;
import app.media.ErrorReporter;

import com.twilio.video.LocalVideoTrack;
import com.twilio.video.VideoDimensions;
import com.twilio.video.VideoFormat;

public final class LocalVideoTrackFactory implements ZeroArgFunction {
    public final CaptureController controller;
    public final VideoDimensions dimensions;
    public final int classId;

    public LocalVideoTrackFactory(CaptureController captureController, VideoDimensions videoDimensions, int i) {
        this.classId = i;
        this.controller = captureController;
        this.dimensions = videoDimensions;
    }

    @Override
    public final Object invoke() {
        LocalVideoTrack localVideoTrack;
        LocalVideoTrack localVideoTrack2;
        switch (this.classId) {
            case 0:
                CaptureController captureController = this.controller;
                Context context = captureController.context;
                SurfaceCapturer surfaceCapturer = new SurfaceCapturer(captureController, captureController.recordingState);
                // The true argument creates the track enabled, and the frame rate stays at 30
                // whatever the dimensions are.
                localVideoTrack = LocalVideoTrack.create(context, true, surfaceCapturer, new VideoFormat(this.dimensions, 30));
                // On null nothing is thrown; the failure is reported and null is returned.
                if (localVideoTrack == null) {
                    ErrorReporter.report("Required value was null.");
                    return null;
                }
                return localVideoTrack;
            default:
                CaptureController captureController2 = this.controller;
                Context context2 = captureController2.context;
                SurfaceCapturer surfaceCapturer2 = new SurfaceCapturer(captureController2, captureController2.recordingState);
                localVideoTrack2 = LocalVideoTrack.create(context2, true, surfaceCapturer2, new VideoFormat(this.dimensions, 30));
                if (localVideoTrack2 == null) {
                    ErrorReporter.report("Required value was null.");
                    return null;
                }
                return localVideoTrack2;
        }
    }
}
