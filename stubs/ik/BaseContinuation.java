// Kotlin's SuspendLambda under the name app.dispatch.SuspendTask extends (create takes and returns gk.Continuation2):
// app.coroutine.BaseContinuation.
package ik;

import gk.Continuation2;

public abstract class BaseContinuation extends app.coroutine.BaseContinuation {
    public BaseContinuation(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    public abstract Continuation2 create(Object value, Continuation2 completion);

    @Override
    public final app.coroutine.Continuation2 create(Object value, app.coroutine.Continuation2 completion) {
        return (app.coroutine.Continuation2) create(value, (Continuation2) completion);
    }
}
