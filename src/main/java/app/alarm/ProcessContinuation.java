/*
 * Resumption frame for CallScreenModel.refresh. On resume it stores the result, sets the sign bit
 * of label, and re-enters refresh with false and this frame.
 */
package app.alarm;

import coroutines.impl.ContinuationFrame;

public final class ProcessContinuation extends ContinuationFrame {

    public Object result;

    /**
     * Only the sign bit is changed here; the remaining bits are left to refresh.
     */
    public int label;

    public final CallScreenModel model;

    public ProcessContinuation(CallScreenModel callScreenModel, ContinuationFrame continuation) {
        super(continuation);
        this.model = callScreenModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.model.refresh(false, this);
    }
}
