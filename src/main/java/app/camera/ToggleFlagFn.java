/*
 * Suspendable two-argument function over a Boolean that returns it unchanged for classId 0 and
 * negated for any other classId. create binds the Boolean into a fresh instance and invoke runs it
 * at once, so instances carry no state between calls.
 */
package app.camera;

import app.coroutine.BaseContinuation;
import app.coroutine.Continuation2;
import app.function.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

public final class ToggleFlagFn extends BaseContinuation implements Function2 {
    /**
     * Bound by create from the Boolean argument; a null or non-Boolean argument throws on unboxing
     * or casting.
     */
    public boolean value;
    public final int classId;

    public ToggleFlagFn(int i, Continuation2 continuation2, int i2) {
        // This is the arity handed to BaseContinuation; create always passes 2.
        super(i, continuation2);
        this.classId = i2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        switch (this.classId) {
            case 0:
                ToggleFlagFn toggleFlagFn = new ToggleFlagFn(2, continuation2, 0);
                toggleFlagFn.value = ((Boolean) obj).booleanValue();
                return toggleFlagFn;
            default:
                ToggleFlagFn toggleFlagFn2 = new ToggleFlagFn(2, continuation2, 1);
                toggleFlagFn2.value = ((Boolean) obj).booleanValue();
                return toggleFlagFn2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (this.classId) {
            case 0:
                return ((ToggleFlagFn) create(Boolean.valueOf(booleanValue), (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ToggleFlagFn) create(Boolean.valueOf(booleanValue), (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0:
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(this.value);
            default:
                ResultKt.throwOnFailure(obj);
                boolean z = this.value;
                // Example: a value of true returns false, and a value of false returns true.
                return !z;
        }
    }
}
