/*
 * Keeps a resumed value and a flag bit, then re-enters flow.emit with itself so that emit can
 * continue from its stored label.
 */
package app.call3;

public final class FlowContinuation extends ik.c_2 {
    public Object result;
    public int label;
    public final a0.f_2 flow;

    public FlowContinuation(a0.f_2 flow, gk.Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        label |= 0x80000000;
        return flow.emit(null, this);
    }
}
