/*
 * Holds the MediaStream and the resume result across suspension of CameraSession.runSession, and
 * re-enters runSession with itself when resumed.
 */
package app.camera;

import app.coroutine.ContinuationImpl;
import app.media.MediaStream;

public final class StartTrackContinuation extends ContinuationImpl {
    public MediaStream mediaStream;
    public Object result;
    public int label;
    public final CameraSession this$0;

    public StartTrackContinuation(CameraSession cameraSession, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = cameraSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags a resume.
        this.label |= 0x80000000;
        return this.this$0.runSession(null, this);
    }
}
