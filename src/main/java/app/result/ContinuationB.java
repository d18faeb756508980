package app.result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@code AuthRepository.isEmailRegistered}; its {@code result} and
 * the {@code label} bits drive the coroutine's resumption.
 */
public final class ContinuationB extends ContinuationImpl {
    public Object result;
    public final AuthRepository handler;
    public int label;

    public ContinuationB(final AuthRepository handler, final ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the lower state bits survive and
        // repeated resumptions change nothing.
        label |= Integer.MIN_VALUE;
        return handler.isEmailRegistered(null, this);
    }
}
