/*
 * Adapts a producer's sender into a flow collector: each emitted value is sent on, and the
 * collector reports suspension when the send suspends, otherwise Unit.
 */
package app.ui.state;

import channels.Producer;
import channels.Sender;

import coroutines.Continuation;

import flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class SuspendBridge implements FlowCollector {
    public final Sender source;

    public SuspendBridge(Producer producer) {
        this.source = producer;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = this.source.send(continuation, value);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
