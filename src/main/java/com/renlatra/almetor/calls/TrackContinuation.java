package com.renlatra.almetor.calls;

public final class TrackContinuation extends ik.c_2 {
    public Object result;
    public int label;
    public final CallerIdFilter owner;

    public TrackContinuation(CallerIdFilter callerIdFilter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = callerIdFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value before re-entering CallerIdFilter.emit with a null first argument.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
