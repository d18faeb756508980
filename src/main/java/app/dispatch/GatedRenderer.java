/*
 * Forwards each Q call's w2.z_2 argument to the stored CallState block unless suppressed is true;
 * h always yields Absent.INSTANCE.
 */
package app.dispatch;

public final class GatedRenderer extends q1.o_2 implements o2.z1_2, o2.u1_2 {
    public CallState block;
    public boolean suppressed;

    @Override
    public final Object h() {
        return Absent.INSTANCE;
    }

    @Override
    public final boolean u0() {
        return true;
    }

    @Override
    public final void Q(w2.z_2 s) {
        if (!this.suppressed) {
            this.block.invoke(s);
        }
    }
}
