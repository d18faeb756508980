/*
 * Shows text from a stored int in one of two ways. Kind 0 calls ComposeHelpers.LocalizedText. Kind
 * 1 passes nh.t1_2.U(value, composer) as the first argument of z0.z4_2.b, or calls composer.R().
 */
package app.calls.ui;

import kotlin.Unit;
import qk.Function2;

public final class TextLambda implements Function2 {
    public final int kind;
    public final int value;

    /**
     * i2 is never stored; this form always picks kind 0.
     */
    public TextLambda(int i, int i2) {
        this.kind = 0;
        this.value = i;
    }

    public TextLambda(int value) {
        this.kind = 1;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                c1.u_2 composer = (c1.u_2) obj;
                ((Integer) obj2).getClass();
                int changed = c1.v_2.J(1);
                ComposeHelpers.LocalizedText(this.value, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                c1.u_2 composer = (c1.u_2) obj;
                int flags = (Integer) obj2;
                // Only the low two bits of flags matter: flags 2 takes the R branch and flags 3
                // calls z0.z4_2.b. Kind 0 has no such check.
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    z0.z4_2.b(nh.t1_2.U(this.value, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
