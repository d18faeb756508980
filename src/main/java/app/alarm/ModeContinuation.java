/*
 * Resumption frame for EventHandler.emit. On resume it stores the result, sets the sign bit of
 * label, and calls handler.emit again with a null value and itself.
 */
package app.alarm;

import app.events.EventHandler;
import coroutines.Continuation2;
import coroutines.impl.ContinuationFrame;

public final class ModeContinuation extends ContinuationFrame {

    public Object result;

    /**
     * Only the sign bit is changed here; the remaining bits are left to emit.
     */
    public int label;

    public final EventHandler handler;

    public ModeContinuation(EventHandler handler, Continuation2 continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.handler.emit(null, this);
    }
}
