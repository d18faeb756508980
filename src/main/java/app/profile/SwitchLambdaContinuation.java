/*
 * Suspension frame for SwitchSuspendLambda.emit, taking a plain Continuation as its completion.
 */
package app.profile;

import app.alarm.SwitchSuspendLambda;

public final class SwitchLambdaContinuation extends ik.c_2 {
    public int label;
    public Object result;
    public final SwitchSuspendLambda source;

    public SwitchLambdaContinuation(SwitchSuspendLambda source, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The result is stored and label's sign bit is set, then emit is re-entered with a null
        // value and this frame.
        Object invoke = this.source.emit(null, this);
        return invoke;
    }
}
