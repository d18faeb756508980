/*
 * Adapts a composer-and-int callback to one of two timed calls: mode 0 goes to
 * Suspensions.runTimed and any other mode to CallEvent.dispatch. Each call gets the stored delay,
 * clock and block plus the converted flags.
 */
package app.dispatch;

public final class TimedInvoker implements kotlin.jvm.functions.Function2 {
    public final z2.m0_2 clock;
    public final kotlin.jvm.functions.Function2 block;
    public final long delayMillis;
    public final int flags;
    public final int mode;

    @Override
    public final Object invoke(Object c, Object u) {
        c1.u_2 composer = (c1.u_2) c;
        // Sets the lowest bit of flags before c1.v_2.J converts it, so flags of 4 become 5.
        int i = c1.v_2.J(this.flags | 1);
        switch (this.mode) {
            case 0: Suspensions.runTimed(this.delayMillis, this.clock, block, composer, i);
                break;
            default: CallEvent.dispatch(this.delayMillis, this.clock, this.block, composer, i);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public TimedInvoker(long l, z2.m0_2 c, kotlin.jvm.functions.Function2 f, int i, int i2) {
        this.mode = i2;
        this.delayMillis = l;
        this.clock = c;
        this.block = f;
        this.flags = i;
    }
}
