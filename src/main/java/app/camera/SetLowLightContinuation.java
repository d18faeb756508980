/*
 * Keeps the enabled flag, a saved int and the resume result across suspension of
 * CaptureController.startRecording, and re-enters that method with itself.
 */
package app.camera;

import app.coroutine.ContinuationImpl;

public final class SetLowLightContinuation extends ContinuationImpl {
    public boolean enabled;
    public int savedInt;
    public Object result;
    public int label;
    public final CaptureController this$0;

    public SetLowLightContinuation(CaptureController captureController, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = captureController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the call as a resume.
        this.label |= 0x80000000;
        return this.this$0.startRecording(false, this);
    }
}
