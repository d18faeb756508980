// Kotlin's SuspendLambda under the name BaseContinuation (coroutine.BaseContinuation too); create takes and returns
// Continuation2.
package app.coroutine;

import kotlin.coroutines.Continuation;

public abstract class BaseContinuation extends lambdas.SuspendBlockBase implements Continuation2 {
    public BaseContinuation(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Continuation2 create(Object value, Continuation2 completion);

    /**
     * Final here, unlike Kotlin's overridable create; a completion that is not a Continuation2 is
     * wrapped in Ref first.
     */
    @Override
    public final Continuation<Object> create(Object value, Continuation<Object> completion) {
        return create(value, completion == null || completion instanceof Continuation2 ? (Continuation2) completion : new Ref(completion));
    }

    /** Hands a plain continuation to code that takes a Continuation2. */
    static final class Ref implements Continuation2 {
        private final Continuation<Object> delegate;

        Ref(Continuation<Object> delegate) {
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
