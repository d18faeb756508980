package com.renlatra.almetor.calls;

import app.alarm.SwitchSuspendLambda;

public final class SessionContinuation extends ik.c_2 {
    public Object result;
    public int label;
    public final SwitchSuspendLambda owner;

    public SessionContinuation(SwitchSuspendLambda continuationImpl, gk.c_2 continuation) {
        super(continuation);
        this.owner = continuationImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // owner.i gets null as its first argument, so the resumed value reaches it only through
        // result.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.i(null, this);
    }
}
