/*
 * Two-argument callback that shows the captured text in one of four ways chosen by kind. Kinds 0,
 * 1 and 3 read the second argument as an Integer and draw only when composer.O accepts its low
 * bits, calling composer.R otherwise. Kind 2 hands the text straight to ComposeHelpers.PlainText
 * without that check.
 */
package app.ui;

import c0.j1_2;

import nh.t1_2;

import org.familycam.R;

import z0.l5_2;
import z0.m5_2;
import z0.z4_2;

import app.calls.ui.ComposeHelpers;
import app.dispatch.WhenDispatcher;
import app.ui.theme.TextStyles;

import kotlin.Unit;

public final class ContentLambda implements qk.p_2 {
    public final int kind;
    public final String text;

    // Always creates kind 2; the int argument is ignored.
    public ContentLambda(String str, int i10) {
        this.kind = 2;
        this.text = str;
    }

    // The byte only tells this overload apart from the one above.
    public ContentLambda(String str, int i10, byte marker) {
        // Only this overload lets a caller pick kind 0, 1 or 3.
        this.kind = i10;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.m_2 companion = q1.m_2.a;
        switch (this.kind) {
            case 0:
                c1.u_2 composer = (c1.u_2) obj;
                // Unboxing throws NullPointerException if obj2 is null; kind 2 never reads obj2.
                int i11 = (Integer) obj2;
                if (composer.O(i11 & 1, (i11 & 3) != 2)) {
                    // The text fills the format argument of verify_phone_number_body rather than
                    // being shown on its own.
                    String stringResource = t1_2.V(R.string.verify_phone_number_body, new Object[]{this.text}, composer);
                    z4_2.b(stringResource, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            case 1:
                c1.u_2 composer2 = (c1.u_2) obj;
                int intValue = (Integer) obj2;
                if (composer2.O(intValue & 1, (intValue & 3) != 2)) {
                    long colorResource = jf.c_2.f(R.color.dark, composer2);
                    // The style is field l of the value composer.j returns for m5_2.a, not a
                    // TextStyles constant as in the default branch.
                    z2.m0_2 textStyle2 = ((l5_2) composer2.j(m5_2.a)).l;
                    // j1_2.c with 1.0F, then WhenDispatcher(18), then 16 and 16 through c0.b_2.q;
                    // k3.k_2(3) is passed as the text's alignment argument.
                    q1.p_2 clipped = c0.b_2.y(j1_2.c(companion, 1.0F), new WhenDispatcher(18));
                    float f10 = 16;
                    q1.p_2 padded = c0.b_2.q(clipped, f10, f10);
                    k3.k_2 textAlign = new k3.k_2(3);
                    z4_2.b(this.text, padded, colorResource, null, 0L, null, 0L, textAlign, 0L, 0, false, 0, 0, textStyle2, composer2, 0, 0, 130040);
                } else {
                    composer2.R();
                }
                return Unit.INSTANCE;
            case 2:
                c1.u_2 composer3 = (c1.u_2) obj;
                ComposeHelpers.PlainText(this.text, composer3, c1.v_2.J(1));
                return Unit.INSTANCE;
            default:
                c1.u_2 composer4 = (c1.u_2) obj;
                int i13 = (Integer) obj2;
                if (composer4.O(i13 & 1, (i13 & 3) != 2)) {
                    z2.m0_2 textStyle3 = TextStyles.bodyMedium;
                    q1.p_2 paddedText = c0.b_2.q(companion, 10, 6);
                    z4_2.b(this.text, paddedText, 0L, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, textStyle3, composer4, 48, 12607488, 114684);
                } else {
                    composer4.R();
                }
                return Unit.INSTANCE;
        }
    }
}
