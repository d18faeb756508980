/*
 * Keeps the resume state for the collector's suspending emit: on resumption invokeSuspend saves
 * the result in L$0, sets the high bit of label and re-enters emit with a null value and this
 * continuation.
 */
package app.ui;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationF extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final FlowCollector this$0;

    public ContinuationF(FlowCollector this$0, Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
