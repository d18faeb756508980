package app.call3;

/**
 * Each call to invokeSuspend stores the resume value and flags label, then calls source.emit again
 * with this object.
 */
public final class EntryContinuation extends ik.c_2 {
    public Object result;
    public int label;
    public final bb.e_2 source;

    public EntryContinuation(bb.e_2 source, gk.Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Bit 31 is set and the low 31 bits are kept, so 1 becomes 0x80000001.
        label |= 0x80000000;
        return source.emit(null, this);
    }
}
