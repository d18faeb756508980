package com.renlatra.almetor.calls;

import app.alarm.SwitchSuspendLambda;

public final class RoomObserverContinuation extends ik.c_2 {
    public Object result;
    public int label;
    public final SwitchSuspendLambda owner;

    public RoomObserverContinuation(SwitchSuspendLambda continuationImpl, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = continuationImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 2 becomes 0x80000002 before owner.emit
        // runs.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
