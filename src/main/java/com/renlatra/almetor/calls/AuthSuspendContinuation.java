/*
 * Keeps CallRepository.joinCall's suspended state, including a token field, and re-enters joinCall
 * with null and itself when resumed.
 */
package com.renlatra.almetor.calls;

public final class AuthSuspendContinuation extends ik.c_2 {
    public Object result;
    public int label;
    public final CallRepository owner;
    public String token;

    public AuthSuspendContinuation(CallRepository callRepository, ik.c_2 continuation) {
        super(continuation);
        this.owner = callRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added on top of the existing label bits, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return owner.joinCall(null, this);
    }
}
