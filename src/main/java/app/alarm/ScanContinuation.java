/*
 * Resumption frame for a suspending emit on SwitchSuspendLambda. On resume it stores the result,
 * marks label's sign bit, and re-enters owner.emit with a null value and this frame.
 */
package app.alarm;

import coroutines.Continuation2;
import coroutines.impl.ContinuationFrame;

public final class ScanContinuation extends ContinuationFrame {

    public Object result;

    /**
     * Only the sign bit is changed here; the remaining bits are left to emit.
     */
    public int label;

    public final SwitchSuspendLambda owner;

    public ScanContinuation(SwitchSuspendLambda switchSuspendLambda, Continuation2 continuation) {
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
