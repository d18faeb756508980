/*
 * Saves SwitchSuspendLambda.emit's state across a suspension and calls emit again with null and
 * itself once the coroutine is resumed.
 */
package com.renlatra.almetor.calls;

import app.alarm.SwitchSuspendLambda;

public final class ConnectSuspendContinuation extends ik.c_2 {
    public Object result;
    public int label;
    public final SwitchSuspendLambda owner;

    public ConnectSuspendContinuation(SwitchSuspendLambda continuationImpl, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = continuationImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1 becomes 0x80000001: the sign bit is added and the low bits stay.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
