/*
 * Resumption frame for a suspending emit on SwitchSuspendLambda. It saves the resumed result, sets
 * the sign bit of label, and calls owner.emit again with null and itself.
 */
package app.alarm;

import coroutines.Continuation2;
import coroutines.impl.ContinuationFrame;

public final class SaveContinuation extends ContinuationFrame {

    public Object result;

    /**
     * Only the sign bit is changed here; the remaining bits are left to emit.
     */
    public int label;

    public final SwitchSuspendLambda owner;

    public SaveContinuation(SwitchSuspendLambda switchSuspendLambda, Continuation2 continuation) {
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
