package app.export;

import app.parcel.ParcelWriter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@code app.parcel.ParcelWriter.writeParcel}; its {@code result} and
 * the {@code label} bits drive the coroutine's resumption.
 */
public final class ContinuationI extends ContinuationImpl {
    public String name;
    public Object result;
    public final ParcelWriter owner;   // the type whose state machine this drives
    public int label;   // resume state; the sign bit is set on each call

    public ContinuationI(final ParcelWriter owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        // The resumed value is stored first, so it is in place while writeParcel runs with this
        // continuation. name is not touched here.
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.writeParcel(null, this);
    }
}
