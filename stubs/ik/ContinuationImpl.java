// Kotlin's ContinuationImpl (kotlin.coroutines.jvm.internal) under the name Java continuation frames import.
package ik;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}
