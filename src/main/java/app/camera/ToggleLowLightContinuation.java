/*
 * Holds the resume result for CaptureController.attachSource and re-enters attachSource with
 * itself when resumed.
 */
package app.camera;

import app.coroutine.ContinuationImpl;

public final class ToggleLowLightContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaptureController this$0;

    public ToggleLowLightContinuation(CaptureController captureController, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = captureController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resume.
        this.label |= 0x80000000;
        return this.this$0.attachSource(false, this);
    }
}
