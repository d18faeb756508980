package app.calls.ui;

import app.alarm.SwitchSuspendLambda;
import gk.Continuation;
import ik.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public int label;
    public final SwitchSuspendLambda owner;
    public Object result;


    public StateContinuation(SwitchSuspendLambda owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then re-enters owner.emit with a null first argument and this
        // same object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
