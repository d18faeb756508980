/*
 * Wraps an upstream kn.s_2 so that collecting it collects upstream through a wrapper around the
 * caller's collector. Kind 0 uses SwitchSuspendLambda with 16, kind 1 uses SettingsStateMapper
 * with 5, and every other kind uses SettingsStateMapper with 9.
 */
package app.calls.ui;

import app.alarm.SwitchSuspendLambda;
import app.mapping.SettingsStateMapper;
import gk.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kn.Flow;
import kn.FlowCollector;
import kotlin.Unit;

public final class WrappedFlow implements Flow {
    public final int kind;
    public final kn.s_2 upstream;

    public WrappedFlow(kn.s_2 upstream, int i) {
        this.kind = i;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object objCollect;
        switch (this.kind) {
            case 0:
                Object objCollect2 = this.upstream.collect(new SwitchSuspendLambda(flowCollector, 16), continuation);
                // If upstream.collect returns COROUTINE_SUSPENDED, that marker is passed on so the
                // caller suspends too. Any other return value is replaced by Unit.INSTANCE; the
                // default branch follows the same rule.
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
            case 1:
                Object objCollect3 = this.upstream.collect(new SettingsStateMapper(flowCollector, 5), continuation);
                return objCollect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect3 : Unit.INSTANCE;
            default:
                objCollect = this.upstream.collect(new SettingsStateMapper(flowCollector, 9), continuation);
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
        }
    }
}
