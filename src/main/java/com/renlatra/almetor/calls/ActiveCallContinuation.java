/*
 * Carries the suspended state of EventHandler.i between suspensions and hands control back to i
 * when the coroutine resumes.
 */
package com.renlatra.almetor.calls;

import app.events.EventHandler;

public final class ActiveCallContinuation extends ik.c_2 {
    public Object result;
    public int label;
    public final EventHandler owner;

    public ActiveCallContinuation(EventHandler eventHandler, gk.c_2 continuation) {
        super(continuation);
        this.owner = eventHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the low bits of label, so label 1 becomes 0x80000001 before
        // i runs.
        this.label |= Integer.MIN_VALUE;
        return owner.i(null, this);
    }
}
