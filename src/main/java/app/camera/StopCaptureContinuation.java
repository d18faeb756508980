/*
 * Keeps the resume result of SwitchSuspendLambda.emit and, after suspension, calls emit again with
 * a null value and itself.
 */
package app.camera;

import app.alarm.SwitchSuspendLambda;
import app.coroutine.Continuation2;
import app.coroutine.ContinuationImpl;

public final class StopCaptureContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SwitchSuspendLambda this$0;

    public StopCaptureContinuation(SwitchSuspendLambda switchSuspendLambda, Continuation2 continuation) {
        super(continuation);
        this.this$0 = switchSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the call as a resume.
        this.label |= 0x80000000;
        return this.this$0.emit(null, this);
    }
}
