/*
 * Holds the suspended state of SwitchSuspendLambda.emit between resumptions. When resumed, it
 * stores the result, flags the label and calls emit again with itself, so emit can continue from
 * the saved label.
 */
package app.camera;

import app.alarm.SwitchSuspendLambda;

public final class BlinkContinuation extends ik.c_2 {
    public Object result;
    public final SwitchSuspendLambda owner;
    public int label;

    public BlinkContinuation(SwitchSuspendLambda switchSuspendLambda, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = switchSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
