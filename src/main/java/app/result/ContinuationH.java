package app.result;

import app.auth.AuthClient;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@code app.auth.AuthClient.fetchToken}; its {@code result} and
 * the {@code label} bits drive the coroutine's resumption.
 */
public final class ContinuationH extends ContinuationImpl {
    public Object result;
    public final AuthClient owner;   // the type whose state machine this drives
    public int label;   // resume state; the sign bit is set on each call

    public ContinuationH(final AuthClient owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        // The resumed value is stored before the call, so it is in place while fetchToken runs
        // with this continuation.
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.fetchToken(this);
    }
}
