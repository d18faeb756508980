/*
 * Holds every argument of one ComposeHelpers.StyledText call, including four longs, and replays
 * that call when invoked with a c1.u_2 and an Integer.
 */
package app.calls.ui;

import kotlin.Unit;
import qk.Function2;

public final class TextStyleLambda implements Function2 {
    public final String text;
    public final q1.p_2 modifier;
    public final long fontSize;
    public final z2.m0_2 style;
    public final long letterSpacing;
    public final k3.k_2 fontFamily;
    public final long lineHeight;
    public final long shadow;
    public final int flags;
    public final int extra;

    public TextStyleLambda(String str, q1.p_2 modifier, long j, z2.m0_2 style, long j2, k3.k_2 fontFamily, long j3, long j4, int i, int i2) {
        this.text = str;
        this.modifier = modifier;
        this.fontSize = j;
        this.style = style;
        this.letterSpacing = j2;
        this.fontFamily = fontFamily;
        this.lineHeight = j3;
        this.shadow = j4;
        this.flags = i;
        this.extra = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c1.u_2 composer = (c1.u_2) obj;
        ((Integer) obj2).getClass();
        // flags is ORed with 1 before c1.v_2.J, so flags 0 gives J(1). extra is passed unchanged
        // as the last argument. The Integer argument is only type-checked, never read.
        int changed = c1.v_2.J(this.flags | 1);
        ComposeHelpers.StyledText(this.text, this.modifier, this.fontSize, this.style, this.letterSpacing, this.fontFamily, this.lineHeight, this.shadow, composer, changed, this.extra);
        return Unit.INSTANCE;
    }

}
