// Kotlin's SuspendLambda under the name app.dispatch.SuspendTask extends (create takes and returns gk.Continuation2),
// on app.coroutine.BaseContinuation.
package ik;

import gk.Continuation2;

public abstract class BaseContinuation extends app.coroutine.BaseContinuation implements Continuation2 {
    public BaseContinuation(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    public abstract Continuation2 create(Object value, Continuation2 completion);

    @Override
    public final app.coroutine.Continuation2 create(Object value, app.coroutine.Continuation2 completion) {
        return create(value, completion == null || completion instanceof Continuation2 ? (Continuation2) completion : new Ref(completion));
    }

    /** Hands another continuation to code that takes a gk.Continuation2. */
    static final class Ref implements Continuation2 {
        private final kotlin.coroutines.Continuation<Object> delegate;

        Ref(kotlin.coroutines.Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
