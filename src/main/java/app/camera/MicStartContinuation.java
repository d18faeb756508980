/*
 * Holds the resume state for `SwitchSuspendLambda.emit` while it is suspended: the resumed value,
 * the owner and the `label`.
 */
package app.camera;

import app.alarm.SwitchSuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MicStartContinuation extends ContinuationImpl {
    public Object result;
    public final SwitchSuspendLambda owner;
    public int label;

    public MicStartContinuation(SwitchSuspendLambda switchSuspendLambda, Continuation continuation) {
        super(continuation);
        this.owner = switchSuspendLambda;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // The value argument is null because the resumed value travels in `result`, and passing
        // `this` lets `emit` reuse this state object.
        return this.owner.emit(null, this);
    }
}
