/*
 * Resumption frame for a suspending emit on SwitchSuspendLambda. It records the resumed result,
 * sets the sign bit of label, then calls owner.emit with null and this frame.
 */
package app.alarm;

import coroutines.Continuation2;
import coroutines.impl.ContinuationFrame;

public final class LoadContinuation extends ContinuationFrame {

    public Object result;

    /**
     * Only the sign bit is changed here; the remaining bits are left to emit.
     */
    public int label;

    public final SwitchSuspendLambda owner;

    public LoadContinuation(SwitchSuspendLambda switchSuspendLambda, Continuation2 continuation) {
        super(continuation);
        this.owner = switchSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
