/*
 * A suspend continuation for the owner's emit, which keeps the resumed result and a label between
 * calls.
 */
package app.dispatch;

import app.continuation.Continuation2;
import app.events.EventHandler;
import app.suspend.SuspendBlock;

public final class ResumeContinuation extends SuspendBlock {

    public final EventHandler owner;

    public Object result;
    /**
     * The sign bit is used as a resume marker. Other bits are left for the emit call.
     */
    public int label;

    public ResumeContinuation(EventHandler owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    // Stores the result, marks the call as resumed and re-enters emit
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so lower label bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
