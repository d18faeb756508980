/*
 * Two-argument callback that replays one of four composable calls from five captured Object slots,
 * an int flags value and a kind. invoke casts the slots back to the types each kind expects, takes
 * the composer from its first argument, ignores the second, and returns Unit. Kind 0 draws
 * AccountScreens.AccountDetailsScreen and kind 1 invokes a k1.d_2 with the other four slots. Kind
 * 2 calls v1_2.a and any other kind calls k1_2.a.
 */
package app.ui;

import v.b1_2;
import v.o1_2;
import v.r1_2;
import v.v1_2;

import z0.e2_2;
import z0.k1_2;
import z0.l5_2;
import z0.u3_2;

import kotlin.Unit;

public final class ComposeDelegate implements qk.p_2 {
    /**
     * Slot types depend on kind and the constructor does not check them, so a mismatch only shows
     * up as a ClassCastException in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int flags;
    public final int kind;

    public ComposeDelegate(
            Object v1,
            Object v2,
            Object v3,
            Object v4,
            Object v5,
            int flags,
            int kind
    ) {
        this.kind = kind;
        first = v1;
        second = v2;
        third = v3;
        fourth = v4;
        fifth = v5;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        switch (kind) {

            // AccountDetailsScreen
            case 0: {
                DeepLinkViewModel vm = (DeepLinkViewModel) first;
                qk.a_2 firstAction = (qk.a_2) second;
                qk.a_2 secondAction = (qk.a_2) third;
                qk.a_2 thirdAction = (qk.a_2) fourth;
                qk.a_2 fourthAction = (qk.a_2) fifth;

                c1.u_2 composer = (c1.u_2) arg1;
                // Here and in the last two branches, the low bit is OR-ed into flags before
                // c1.v_2.J is applied.
                int flagsVal = c1.v_2.J(flags | 1);

                AccountScreens.AccountDetailsScreen(
                        vm,
                        firstAction,
                        secondAction,
                        thirdAction,
                        fourthAction,
                        composer,
                        flagsVal
                );
                break;
            }

            case 1: {
                k1.d_2 callback = (k1.d_2) first;
                c1.u_2 comp = (c1.u_2) arg1;

                // In this branch the 1 is OR-ed into the result of J instead of into flags. The
                // four remaining slots go to callback.k uncast.
                int safeFlags = c1.v_2.J(flags) | 1;

                callback.k(
                        second,
                        third,
                        fourth,
                        fifth,
                        comp,
                        safeFlags
                );
                break;
            }

            case 2: {
                r1_2 state = (r1_2) first;
                o1_2 colors = (o1_2) second;
                b1_2 spec = (b1_2) fifth;

                c1.u_2 composer = (c1.u_2) arg1;
                int flagsVal = c1.v_2.J(flags | 1);

                // third and fourth pass uncast between colors and the fifth slot, so slot order
                // differs from argument order.
                v1_2.a(
                        state,
                        colors,
                        third,
                        fourth,
                        spec,
                        composer,
                        flagsVal
                );
                break;
            }

            default: {
                z0.o_2 state = (z0.o_2) first;
                e2_2 colors = (e2_2) second;
                u3_2 shape = (u3_2) third;
                l5_2 typography = (l5_2) fourth;
                k1.d_2 content = (k1.d_2) fifth;

                c1.u_2 composer = (c1.u_2) arg1;
                int flagsVal = c1.v_2.J(flags | 1);

                k1_2.a(
                        state,
                        colors,
                        shape,
                        typography,
                        content,
                        composer,
                        flagsVal
                );
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
