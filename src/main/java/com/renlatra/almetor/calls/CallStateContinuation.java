package com.renlatra.almetor.calls;

import app.events.EventHandler;

/**
 * Stores the resumed value for EventHandler.i and calls i again with null and itself when the
 * suspended coroutine continues.
 */
public final class CallStateContinuation extends ik.c_2 {
    public Object result;
    public int label;
    public final EventHandler owner;

    public CallStateContinuation(EventHandler eventHandler, gk.c_2 continuation) {
        super(continuation);
        this.owner = eventHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set while keeping the existing label bits.
        this.label |= Integer.MIN_VALUE;
        return owner.i(null, this);
    }
}
