package app.result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@code AuthRepository.sendPasswordResetEmail}; its {@code result} and
 * the {@code label} bits drive the coroutine's resumption.
 */
public final class ContinuationD extends ContinuationImpl {
    public Object result;
    public final AuthRepository handler;
    public int label;

    public ContinuationD(final AuthRepository handler, final ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE keeps the lower state bits and sets only the sign bit, which
        // stays set across repeated resumptions.
        label |= Integer.MIN_VALUE;
        return handler.sendPasswordResetEmail(null, this);
    }
}
