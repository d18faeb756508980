/*
 * Flow that collects the upstream flow into an AlarmGatedCollector. The collector is built from
 * the downstream collector, the repository and the autoRetry flag.
 */
package com.renlatra.almetor.calls;

public final class RoomFlowCollector implements kn.i_2 {
    public final ln.j flow;
    public final CallRepository repository;
    public final boolean autoRetry;

    public RoomFlowCollector(ln.j flow, CallRepository callRepository,
            boolean autoRetry) {
        this.flow = flow;
        this.repository = callRepository;
        this.autoRetry = autoRetry;
    }

    @Override
    public final Object b(kn.j flowCollector, gk.c_2 completion) {
        // A new AlarmGatedCollector is made for each collection, so two collections never share
        // one.
        Object objB = flow.b(new AlarmGatedCollector(flowCollector, repository, autoRetry), completion);
        // COROUTINE_SUSPENDED is passed through unchanged. Any other result becomes kotlin.Unit.INSTANCE.
        return objB == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objB : kotlin.Unit.INSTANCE;
    }
}
