// Kotlin's ContinuationImpl (kotlin.coroutines.jvm.internal) under the name its Java frames extend.
package app.coroutine;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation2 {
    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}
