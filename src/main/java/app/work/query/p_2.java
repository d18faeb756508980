/*
 * Invoked with a composer and an Integer of change flags, it either passes the
 * permissions_continue string, looked up through the composer, to z4_2.b or calls R on the
 * composer.
 */
package app.work.query;

import kotlin.Unit;

import org.familycam.R;

/**
 * A composable block; kind 13 is the label of the permissions screen's button.
 */
public final class p_2 implements qk.p_2 {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c1.u_2 composer = (c1.u_2) obj;
        // The cast unboxes obj2, so a null or non-Integer argument throws here.
        int changed = (Integer) obj2;
        // The second argument is false only when the low two bits are exactly 2: changed 2 or 6
        // gives false, while 0 or 3 gives true.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            z0.z4_2.b(nh.t1_2.U(R.string.permissions_continue, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 0, 0, 262142);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
