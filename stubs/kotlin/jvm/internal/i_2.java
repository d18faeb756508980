// Kotlin's callable reference (the base of FunctionReferenceImpl) under its short name i_2, with its arguments in the order
// compiled callers pass them; the subclass is the function itself, so it implements its FunctionN.
package kotlin.jvm.internal;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.reflect.KCallable;

public abstract class i_2 extends CallableReference {
    public final int arity;

    public i_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
    }

    @Override
    protected KCallable computeReflected() {
        throw new KotlinReflectionNotSupportedError();
    }
}
