package com.renlatra.almetor.calls;

import app.alarm.SwitchSuspendLambda;

public final class ParticipantSuspendContinuation extends ik.c_2 {
    public Object result;
    public int label;
    public final SwitchSuspendLambda owner;

    public ParticipantSuspendContinuation(SwitchSuspendLambda continuationImpl, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = continuationImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The owner's emit receives null and this object, so result must be set first.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
