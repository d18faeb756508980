/*
 * Holds every argument of one ComposeHelpers.ActionCard call and repeats that call when invoked
 * with a c1.u_2 and an Integer.
 */
package app.calls.ui;

import kotlin.Unit;
import qk.Function0;
import qk.Function2;

public final class ModifierLambda implements Function2 {
    public final Function0 content;
    public final q1.p_2 modifier;
    public final boolean enabled;
    public final z0.m_2 colors;
    public final Function2 trailing;
    public final int flags;
    public final int extra;

    public ModifierLambda(Function0 function0, q1.p_2 modifier, boolean z, z0.m_2 colors, Function2 function2, int i, int i2) {
        this.content = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.colors = colors;
        this.trailing = function2;
        this.flags = i;
        this.extra = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c1.u_2 composer = (c1.u_2) obj;
        ((Integer) obj2).getClass();
        // The stored flags are ORed with 1 before c1.v_2.J, while extra goes through unchanged.
        // The Integer argument is only type-checked, so a non-Integer throws ClassCastException
        // and a null throws NullPointerException.
        int changed = c1.v_2.J(this.flags | 1);
        ComposeHelpers.ActionCard(this.content, this.modifier, this.enabled, this.colors, this.trailing, composer, changed, this.extra);
        return Unit.INSTANCE;
    }

}
