/*
 * Holds joinRemoteCall's suspended state, including forceRefresh and token fields, and returns to
 * joinRemoteCall when the coroutine resumes.
 */
package com.renlatra.almetor.calls;

public final class TokenRefreshContinuation extends ik.c_2 {
    public boolean forceRefresh;
    public Object result;
    public int label;
    public final CallRepository owner;
    public String token;

    public TokenRefreshContinuation(CallRepository callRepository, ik.c_2 continuation) {
        super(continuation);
        this.owner = callRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters joinRemoteCall with null, false and null, plus this continuation as the last
        // argument.
        return owner.joinRemoteCall(null, false, null, this);
    }
}
