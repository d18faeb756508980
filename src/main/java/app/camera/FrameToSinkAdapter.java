/*
 * Turns each incoming video frame into a TRUE emission on a state scope, signalling that frames
 * are flowing; the frame itself is not read.
 */
package app.camera;

import app.flow.CoroutineScope;

import tvi.webrtc.VideoFrame;
import tvi.webrtc.VideoSink;

public final class FrameToSinkAdapter implements VideoSink {
    public final CoroutineScope sink;

    public FrameToSinkAdapter(CoroutineScope sink) {
        this.sink = sink;
    }

    @Override
    public final void onFrame(VideoFrame frame) {
        this.sink.emit(null, Boolean.TRUE);
    }
}
