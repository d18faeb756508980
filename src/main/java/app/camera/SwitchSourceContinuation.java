/*
 * Stores the CaptureSource and the resume result while CaptureController.ensureUsbPermission is
 * suspended, re-entering that method with itself on resume.
 */
package app.camera;

import app.coroutine.ContinuationImpl;

public final class SwitchSourceContinuation extends ContinuationImpl {
    public CaptureSource source;
    public int label;
    public Object result;
    public final CaptureController this$0;

    public SwitchSourceContinuation(CaptureController captureController, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = captureController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags a resume.
        this.label |= 0x80000000;
        return this.this$0.ensureUsbPermission(null, this);
    }
}
