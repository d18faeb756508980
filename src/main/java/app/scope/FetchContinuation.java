/*
 * Continuation state for BitmapDecoder.runLocked, holding the resumed result, a label, and working
 * data and key between suspensions.
 */
package app.scope;

public final class FetchContinuation extends ik.c_2 {
    public Object result;
    public int label;
    public final BitmapDecoder owner;
    public Object data;
    public qn.h_2 key;

    public FetchContinuation(BitmapDecoder host, ik.c_2 completion) {
        super(completion);
        this.owner = host;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks this object as resumed, so runLocked reuses it
        // instead of creating fresh state.
        this.label |= Integer.MIN_VALUE;
        return owner.runLocked(this);
    }
}
