/*
 * Keeps the enabled flag and the resume result while CaptureController.scheduleStart is suspended,
 * and re-enters scheduleStart with itself on resume.
 */
package app.camera;

import app.coroutine.ContinuationImpl;

public final class EnableVideoContinuation extends ContinuationImpl {
    public boolean enabled;
    public Object result;
    public int label;
    public final CaptureController this$0;

    public EnableVideoContinuation(CaptureController captureController, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = captureController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks the re-entry as a resume.
        this.label |= 0x80000000;
        return this.this$0.scheduleStart(false, this);
    }
}
