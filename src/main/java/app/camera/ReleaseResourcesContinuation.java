/*
 * Stores the resume result for AudioSinkHandler.stop and re-enters stop with itself after
 * suspension.
 */
package app.camera;

import app.coroutine.ContinuationImpl;

public final class ReleaseResourcesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AudioSinkHandler this$0;

    public ReleaseResourcesContinuation(AudioSinkHandler audioSinkHandler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = audioSinkHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resume.
        this.label |= 0x80000000;
        return this.this$0.stop(this);
    }
}
