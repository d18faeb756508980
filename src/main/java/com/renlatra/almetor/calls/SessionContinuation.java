package com.renlatra.almetor.calls;

import app.alarm.SwitchSuspendLambda;

public final class SessionContinuation extends ik.c_2 {
    public Object result;
    public int label;
    public final SwitchSuspendLambda owner;

    public SessionContinuation(SwitchSuspendLambda continuationImpl, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = continuationImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // owner.emit gets null as its first argument, so the resumed value reaches it only through
        // result.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
