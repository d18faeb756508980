package com.renlatra.almetor.calls;

public final class CallContinuation extends ik.c_2 {
    public Object result;
    public int label;
    public final CallerIdFilter owner;

    /**
     * Resumes CallerIdFilter.emit with null and this object. The saved value travels in result.
     */
    public CallContinuation(CallerIdFilter callerIdFilter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = callerIdFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
