package app.export;

import app.parcel.ParcelWriter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@code app.parcel.ParcelWriter.flushParcel}; its {@code result} and
 * the {@code label} bits drive the coroutine's resumption.
 */
public final class ContinuationJ extends ContinuationImpl {
    public Object result;
    public final ParcelWriter owner;   // the type whose state machine this drives
    public int label;

    public ContinuationJ(final ParcelWriter owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the lower state bits survive and
        // repeated calls leave label unchanged.
        label |= Integer.MIN_VALUE;
        return owner.flushParcel(this);
    }
}
