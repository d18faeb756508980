package app.result;

import app.alarm.SwitchSuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@code app.alarm.SwitchSuspendLambda.invoke}; its {@code result} and
 * the {@code label} bits drive the coroutine's resumption.
 */
public final class ContinuationE extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchSuspendLambda handler;

    public ContinuationE(final SwitchSuspendLambda handler, final Continuation completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.result = result;
        // Only the sign bit is OR-ed in, so the lower state bits survive; invoke is re-entered
        // with a null argument and this continuation.
        label |= Integer.MIN_VALUE;
        return handler.emit(null, this);
    }
}
