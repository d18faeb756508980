/*
 * Holds a lazy value, a mutex and the resume result while CameraHolder.closeCamera is suspended,
 * then re-enters closeCamera with itself on resume.
 */
package app.camera;

import app.coroutine.ContinuationImpl;
import app.sync.Mutex;

import kotlin.Lazy;

public final class ObserveStateContinuation extends ContinuationImpl {
    public Lazy lazyValue;
    public Mutex mutex;
    public int label;
    public Object result;
    public final CameraHolder this$0;

    public ObserveStateContinuation(CameraHolder cameraHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = cameraHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label flags the call as a resume.
        this.label |= 0x80000000;
        return this.this$0.closeCamera(null, this);
    }
}
