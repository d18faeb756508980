/*
 * Keeps the Function2 block and the resume result of CameraLedController.runLoop across
 * suspension.
 */
package app.camera;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutine.ContinuationImpl;
import app.function.Function2;

public final class ProcessJobContinuation extends ContinuationImpl {
    public Function2 block;
    public int label;
    public Object result;
    public final CameraLedController this$0;

    public ProcessJobContinuation(CameraLedController cameraLedController, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = cameraLedController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Re-enters runLoop with itself and discards its return value, so the resumer is always
        // told COROUTINE_SUSPENDED.
        this.this$0.runLoop(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
