package com.renlatra.almetor.calls;

public final class CallContinuation extends ik.c_2 {
    public Object result;
    public int label;
    public final CallerIdFilter owner;

    /**
     * Resumes CallerIdFilter.i with null and this object. The saved value travels in result.
     */
    public CallContinuation(CallerIdFilter callerIdFilter, gk.c_2 continuation) {
        super(continuation);
        this.owner = callerIdFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.i(null, this);
    }
}
