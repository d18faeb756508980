/*
 * Resumes monitorCallStatus: stores the resumed value, sets the sign bit of label, then re-runs
 * AlmeTorConnection.Companion.monitorCallStatus with entry and this object.
 */
package app.call3;

public final class RouteContinuation extends ik.c_2 {
    public Object result;
    public int label;
    public final AlmeTorConnection entry;

    public RouteContinuation(AlmeTorConnection entry, ik.c_2 completion) {
        super(completion);
        this.entry = entry;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        label |= 0x80000000;
        return AlmeTorConnection.Companion.monitorCallStatus(entry, this);
    }
}
