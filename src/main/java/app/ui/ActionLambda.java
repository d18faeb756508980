/*
 * Wraps a zero-argument action as a one-argument function whose kind decides how the argument is
 * handled. The argument can be ignored, checked before the action runs, or receive the action's
 * result, and the call returns either Unit or that result.
 */
package app.ui;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionLambda implements qk.l_2 {
    public final int kind;
    public final Function0 action;

    public ActionLambda(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override // Function1
    public final Object invoke(Object objectp) {
        // Kinds 0, 8 and 9 ignore the argument. Kinds 1 to 5 first call getClass on it, so a null
        // argument throws NullPointerException before the action runs. The casts in kinds 1, 3, 4
        // and 5 also throw ClassCastException for the wrong type.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                ((k9.a_2) objectp).getClass();
                return this.action.invoke();
            case 2:
                objectp.getClass();
                return this.action.invoke();
            case 3:
                ((Map) objectp).getClass();
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                ((String) objectp).getClass();
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                ((String) objectp).getClass();
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                return (w1.b_2) this.action.invoke();
            case 7:
                ((x1.f0_2) objectp).c(((Number) this.action.invoke()).floatValue());
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            // Any kind other than 0 to 9 unboxes the argument only to reject null or non-Float
            // input. It then returns the action's result boxed as a new Float.
            default:
                ((Float) objectp).floatValue();
                return Float.valueOf(((Number) this.action.invoke()).floatValue());
        }
    }
}
