package com.renlatra.almetor.calls;

public final class TrackContinuation extends ik.c_2 {
    public Object result;
    public int label;
    public final CallerIdFilter owner;

    public TrackContinuation(CallerIdFilter callerIdFilter, gk.c_2 continuation) {
        super(continuation);
        this.owner = callerIdFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value before re-entering CallerIdFilter.i with a null first argument.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.i(null, this);
    }
}
