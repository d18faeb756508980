package app.result;

import app.background.AppWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@code app.background.AppWorker.signOut}; its {@code result} and
 * the {@code label} bits drive the coroutine's resumption.
 */
public final class ContinuationG extends ContinuationImpl {
    public Object result;
    public final AppWorker owner;   // the type whose state machine this drives
    public int label;   // resume state; the sign bit is set on each call

    public ContinuationG(final AppWorker owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        // The resumed value is stored first, so it is already in place while signOut runs with
        // this continuation.
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.signOut(this);
    }
}
