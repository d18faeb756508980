/*
 * Continuation used by the owner's emit: when resumed, it records the result, marks label, and
 * calls emit again with itself.
 */
package app.alarm;

import continuation.Continuation2;

import suspend.BaseContinuation;

public final class SuspendContinuation extends BaseContinuation {

    public int label;

    public Object result;

    /**
     * The lambda whose emit is re-entered on each resume.
     */
    public final SwitchSuspendLambda owner;


    public SuspendContinuation(final SwitchSuspendLambda owner, final Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(final Object result) {

        this.result = result;

        // Sets the sign bit of label before re-entering emit and keeps the other bits, so any step
        // number emit stored there survives.
        label |= Integer.MIN_VALUE;

        return owner.emit(null, this);

    }

}
