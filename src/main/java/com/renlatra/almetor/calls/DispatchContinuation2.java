/*
 * Saves CallRepository.resumeCall's state and, once resumed, calls resumeCall with itself as the
 * only argument.
 */
package com.renlatra.almetor.calls;

public final class DispatchContinuation2 extends ik.c_2 {
    public Object result;
    public int label;
    public final CallRepository owner;

    public DispatchContinuation2(CallRepository callRepository, ik.c_2 continuation) {
        super(continuation);
        this.owner = callRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 3 becomes 0x80000003 after this OR.
        this.label |= Integer.MIN_VALUE;
        return owner.resumeCall(this);
    }
}
