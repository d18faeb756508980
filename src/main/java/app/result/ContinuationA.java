package app.result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@code AuthRepository.signInWithEmailLink}; its {@code result} and
 * the {@code label} bits drive the coroutine's resumption.
 */
public final class ContinuationA extends ContinuationImpl {
    public String key;
    public Object result;
    public final AuthRepository handler;
    public int label;

    public ContinuationA(final AuthRepository handler, final ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower state bits, so
        // later resumptions leave label unchanged.
        label |= Integer.MIN_VALUE;
        return handler.signInWithEmailLink(null, null, null, this);
    }
}
