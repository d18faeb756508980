package com.renlatra.almetor.calls;

import app.alarm.SwitchSuspendLambda;

public final class ParticipantSuspendContinuation extends ik.c_2 {
    public Object result;
    public int label;
    public final SwitchSuspendLambda owner;

    public ParticipantSuspendContinuation(SwitchSuspendLambda continuationImpl, gk.c_2 continuation) {
        super(continuation);
        this.owner = continuationImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The owner's i receives null and this object, so result must be set first.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.i(null, this);
    }
}
