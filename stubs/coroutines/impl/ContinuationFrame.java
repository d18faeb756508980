// Kotlin's ContinuationImpl (kotlin.coroutines.jvm.internal) under the name Java continuation frames extend.
package coroutines.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationFrame extends ContinuationImpl {
    public ContinuationFrame(Continuation<Object> completion) {
        super(completion);
    }
}
