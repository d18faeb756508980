/*
 * A Flow view over a SharedFlow: collecting it wraps the downstream collector in a mapper chosen
 * by kind and collects the source through that wrapper.
 */
package com.renlatra.almetor.calls;

import app.alarm.SwitchSuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import app.mapping.SettingsStateMapper;

public final class SuspendAdapter implements Flow {

    public final int kind;

    public final SharedFlow source;

    public SuspendAdapter(SharedFlow sharedflow, int kind) {
        this.kind = kind;
        this.source = sharedflow;
    }

    /**
     * kind 0 uses SwitchSuspendLambda with 12, and any other value uses SettingsStateMapper with
     * 8. Whatever source.collect returns is dropped, and this method always returns
     * COROUTINE_SUSPENDED.
     */
    @Override
    public final Object collect(
            FlowCollector collector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                SwitchSuspendLambda mapped = new SwitchSuspendLambda(collector, 12);
                this.source.collect(mapped, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                SettingsStateMapper mapped2 = new SettingsStateMapper(collector, 8);
                this.source.collect(mapped2, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
