/*
 * Holds a mutex and the resume result while UvcCameraManager.release is suspended, and re-enters
 * release with itself on resume.
 */
package app.camera;

import app.coroutine.ContinuationImpl;
import app.sync.Mutex;

public final class RestartCaptureContinuation extends ContinuationImpl {
    public Mutex mutex;
    public int label;
    public Object result;
    public final UvcCameraManager this$0;

    public RestartCaptureContinuation(UvcCameraManager uvcCameraManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = uvcCameraManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this call to release as a resume.
        this.label |= 0x80000000;
        return this.this$0.release(this);
    }
}
