/*
 * Wraps a continuation with a fixed coroutine context: resuming forwards the result unchanged to
 * the wrapped continuation, while getContext reports the stored context instead of the wrapped
 * one's.
 */
package app.ui.state;

import coroutines.Continuation;
import coroutines.CoroutineContext;

import frames.StackFrame;

public final class ContinuationWrapper implements Continuation, StackFrame {
    public final Continuation continuation;
    public final CoroutineContext context;

    public ContinuationWrapper(Continuation continuation, CoroutineContext context) {
        this.continuation = continuation;
        this.context = context;
    }

    @Override
    public final StackFrame getCallerFrame() {
        // The caller frame is the wrapped continuation when it is itself a frame, otherwise null,
        // which ends the chain of frames.
        Continuation continuation = this.continuation;
        if (continuation instanceof StackFrame) {
            return (StackFrame) continuation;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        this.continuation.resumeWith(result);
    }
}
