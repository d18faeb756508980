/*
 * Holds the result, the label and one saved value for a suspended FlowStateMachine.resume call; on
 * resumption it calls resume again with a null first argument and itself.
 */
package app.dispatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object first;
    public Object result;
    public int label;
    public final FlowStateMachine stateMachine;

    public StateContinuation(FlowStateMachine c, Continuation d) {
        super(d);
        this.stateMachine = c;
    }

    @Override
    public final Object invokeSuspend(Object s) {
        this.result = s;
        // Uses the same resumed-call flag as ScheduleContinuation; the low bits of label are left
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.resume(null, this);
    }
}
