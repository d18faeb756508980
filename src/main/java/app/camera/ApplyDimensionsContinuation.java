/*
 * Holds the chosen VideoDimensions and the resume result while
 * CaptureController.awaitVideoDimensions is suspended, and re-enters that method with itself when
 * resumed.
 */
package app.camera;

import app.coroutine.ContinuationImpl;

import com.twilio.video.VideoDimensions;

public final class ApplyDimensionsContinuation extends ContinuationImpl {
    public VideoDimensions dimensions;
    public Object result;
    public int label;
    public final CaptureController this$0;

    public ApplyDimensionsContinuation(CaptureController captureController, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = captureController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resume through the sign bit of label before re-entry.
        this.label |= 0x80000000;
        return this.this$0.awaitVideoDimensions(this);
    }
}
