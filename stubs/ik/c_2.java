// Kotlin's ContinuationImpl (kotlin.coroutines.jvm.internal) under its short name, for Java continuations.
package ik;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
