/*
 * Calls ComposeHelpers.ResourceTitle with two stored ints and c1.v_2.J(1), ignoring the Integer's
 * value.
 */
package app.calls.ui;

import kotlin.Unit;
import qk.Function2;

public final class PairLambda implements Function2 {
    public final int first;
    public final int second;

    /**
     * The third argument is never stored.
     */
    public PairLambda(int i, int i2, int i3) {
        this.first = i;
        this.second = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c1.u_2 composer = (c1.u_2) obj;
        ((Integer) obj2).getClass();
        int changed = c1.v_2.J(1);
        ComposeHelpers.ResourceTitle(this.first, this.second, composer, changed);
        return Unit.INSTANCE;
    }

}
