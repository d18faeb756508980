/*
 * Saves the suspended state of UvcCameraManager.previewSize, a held mutex and the resume result,
 * and re-enters previewSize with itself when resumed.
 */
package app.camera;

import app.coroutine.ContinuationImpl;
import app.sync.Mutex;

public final class AcquireMicContinuation extends ContinuationImpl {
    public Mutex mutex;
    public Object result;
    public int label;
    public final UvcCameraManager this$0;

    public AcquireMicContinuation(UvcCameraManager uvcCameraManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = uvcCameraManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets the re-entered method tell a resume from a fresh
        // call.
        this.label |= 0x80000000;
        return this.this$0.previewSize(this);
    }
}
