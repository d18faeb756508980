/*
 * Holds EventHandler.i's suspended state; each resumption stores the value in result and re-enters
 * i with null and itself.
 */
package com.renlatra.almetor.calls;

import app.events.EventHandler;

public final class DisconnectContinuation extends ik.c_2 {
    public Object result;
    public int label;
    public final EventHandler owner;

    public DisconnectContinuation(EventHandler eventHandler, gk.c_2 continuation) {
        super(continuation);
        this.owner = eventHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The low label bits survive; only the sign bit is added.
        this.label |= Integer.MIN_VALUE;
        return owner.i(null, this);
    }
}
