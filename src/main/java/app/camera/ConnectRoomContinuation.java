/*
 * Stores the locals of CaptureController.runVideoSession across its suspension points so they
 * survive until the method resumes. These are the camera manager, the video and audio state
 * scopes, the audio callback, the local video track and the video sink.
 */
package app.camera;

import app.coroutine.ContinuationImpl;
import app.flow.CoroutineScope;

import com.renlatra.almetor.usbaudio.IAudioCallback;
import com.twilio.video.LocalVideoTrack;

import tvi.webrtc.VideoSink;

public final class ConnectRoomContinuation extends ContinuationImpl {
    public UvcCameraManager cameraManager;
    public CoroutineScope videoState;
    public CoroutineScope audioState;
    public IAudioCallback audioCallback;
    public LocalVideoTrack videoTrack;
    public VideoSink videoSink;
    public int label;
    public Object result;
    public final CaptureController this$0;

    public ConnectRoomContinuation(CaptureController captureController, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = captureController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and re-enters the static runVideoSession with the owning
        // controller and this continuation.
        this.label |= 0x80000000;
        return CaptureController.runVideoSession(this.this$0, null, this);
    }
}
