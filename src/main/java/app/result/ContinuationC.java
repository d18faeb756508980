package app.result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@code AuthRepository.changePassword}; its {@code result} and
 * the {@code label} bits drive the coroutine's resumption.
 */
public final class ContinuationC extends ContinuationImpl {
    public Object result;
    public final AuthRepository handler;
    public int label;

    public ContinuationC(final AuthRepository handler, final ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.result = result;
        // Only the sign bit is set; the lower state bits are kept, and setting it again on a later
        // resumption has no effect.
        label |= Integer.MIN_VALUE;
        return handler.changePassword(null, null, this);
    }
}
