/*
 * Holds every argument of one ComposeHelpers.ContentCard call, including two longs and a
 * Function3, and repeats that call when invoked with a c1.u_2 and an Integer.
 */
package app.calls.ui;

import kotlin.Unit;
import qk.Function0;
import qk.Function2;
import qk.Function3;

public final class ParamLambda implements Function2 {
    public final Function0 content;
    public final q1.p_2 modifier;
    public final boolean enabled;
    public final z0.m_2 colors;
    public final long startWidth;
    public final long endWidth;
    public final Function3 shape;
    public final int flags;
    public final int extra;

    public ParamLambda(Function0 function0, q1.p_2 modifier, boolean z, z0.m_2 colors, long j, long j2, Function3 function3, int i, int i2) {
        this.content = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.colors = colors;
        this.startWidth = j;
        this.endWidth = j2;
        this.shape = function3;
        this.flags = i;
        this.extra = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c1.u_2 composer = (c1.u_2) obj;
        ((Integer) obj2).getClass();
        // Stored flags are ORed with 1, so flags 6 becomes J(7) and flags 7 stays J(7). The
        // Integer argument is only type-checked, never read.
        int changed = c1.v_2.J(this.flags | 1);
        ComposeHelpers.ContentCard(this.content, this.modifier, this.enabled, this.colors, this.startWidth, this.endWidth, this.shape, composer, changed, this.extra);
        return Unit.INSTANCE;
    }

}
