/*
 * Holds the resume result and label for Suspensions.schedule, re-entering it with null arguments
 * so the function reads its saved state from this continuation.
 */
package app.dispatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduleContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public ScheduleContinuation(Continuation c) {
        super(c);
    }

    @Override
    public final Object invokeSuspend(Object r) {
        this.result = r;
        // Sign bit marks a resumed call for the suspending function.
        this.label |= Integer.MIN_VALUE;
        return Suspensions.schedule(null, null, this);
    }
}
