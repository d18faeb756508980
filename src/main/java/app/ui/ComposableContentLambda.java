/*
 * Wraps one of three composable calls as a two-argument function, with caseId choosing which: 0
 * calls AccountScreens.VerificationCodeField, 1 calls nh.t1_2.h, and any other value calls
 * b9.w_2.g. Each invoke casts its first argument to c1.u_2 and ignores the second. It then passes
 * changed, with its lowest bit set, through c1.v_2.J and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public final int caseId;
    public final Object arg1;
    public final Object arg2;
    public final boolean flag;
    public final int changed;

    public ComposableContentLambda(q1.p_2 modifier, Function0 zeroArgFunction, boolean z, int i) {
        this.caseId = 1;
        this.arg1 = modifier;
        this.arg2 = zeroArgFunction;
        this.flag = z;
        this.changed = i;
    }

    /**
     * The case number comes last, and obj is stored in arg2 while obj2 is stored in arg1; for case
     * 0 that makes obj the Function0 action and obj2 the Function1 onChange.
     */
    public ComposableContentLambda(boolean z, Object obj, Object obj2, int i, int i2) {
        this.caseId = i2;
        this.flag = z;
        this.arg2 = obj;
        this.arg1 = obj2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0: {
                Function0 action = (Function0) this.arg2;
                Function1 onChange = (Function1) this.arg1;
                c1.u_2 composer = (c1.u_2) obj;
                // Setting bit 0 means a stored changed of 6 is passed to J as 7.
                int updatedChanged = c1.v_2.J(this.changed | 1);
                AccountScreens.VerificationCodeField(this.flag, action, onChange, composer, updatedChanged);
                break;
            }
            case 1: {
                q1.p_2 modifier = (q1.p_2) this.arg1;
                Function0 action = (Function0) this.arg2;
                c1.u_2 composer = (c1.u_2) obj;
                int updatedChanged = c1.v_2.J(this.changed | 1);
                nh.t1_2.h(modifier, action, this.flag, composer, updatedChanged);
                break;
            }
            default: {
                k3.j label = (k3.j) this.arg2;
                u0.r0_2 sink = (u0.r0_2) this.arg1;
                c1.u_2 composer = (c1.u_2) obj;
                int updatedChanged = c1.v_2.J(this.changed | 1);
                b9.w_2.g(this.flag, label, sink, composer, updatedChanged);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
