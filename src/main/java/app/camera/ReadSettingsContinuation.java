/*
 * Holds the resume result for CaptureController.stopRecording and re-enters stopRecording with
 * itself when resumed.
 */
package app.camera;

import app.coroutine.ContinuationImpl;

public final class ReadSettingsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaptureController this$0;

    public ReadSettingsContinuation(CaptureController captureController, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = captureController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label signals a resume.
        this.label |= 0x80000000;
        return this.this$0.stopRecording(this);
    }
}
