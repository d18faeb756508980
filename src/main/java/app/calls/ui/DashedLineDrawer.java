/*
 * Draws a dashed rectangle outline. invoke calls drawScope.b, converts the stored lengths with
 * drawScope.Y, and builds an Android DashPathEffect wrapped in x1.h_2 and then a z1.h_2 stroke. It
 * then calls drawScope.m with the color, a packed top-left, a packed size and a packed pair.
 */
package app.calls.ui;

import android.graphics.DashPathEffect;

import kotlin.Unit;
import o2.h0_2;
import qk.Function1;

public final class DashedLineDrawer implements Function1 {
    public final float inset;
    public final long color;
    public final float dashOn;
    public final float dashOff;
    public final float dashPhase;

    public DashedLineDrawer(float f, float f2, float f3, float f4, long j) {
        this.inset = f;
        this.color = j;
        this.dashOn = f2;
        this.dashOff = f3;
        this.dashPhase = f4;
    }

    @Override
    public final Object invoke(Object obj) {
        h0_2 drawScope = (h0_2) obj;
        drawScope.b();
        float insetPx = drawScope.Y(this.inset);
        // Offsetting by half the converted inset and shrinking the size by the whole inset keeps
        // the margin even on both sides. For example, with d() giving 100 by 60 and Y(inset)
        // giving 4, topLeft is (2, 2) and size is 96 by 56.
        float halfInset = insetPx / 2;
        // Two floats are packed into one long: the first in the high 32 bits, the second in the low 32 bits.
        long topLeft = (long) Float.floatToRawIntBits(halfInset) << 32 | Float.floatToRawIntBits(halfInset) & 0xffffffffL;
        z1.d_2 canvas = drawScope.a;
        float width = Float.intBitsToFloat((int) (canvas.d() >> 32)) - insetPx;
        float height = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) - insetPx;
        // The mask on the low half stops a negative value's sign-extended int bits from
        // overwriting the high half.
        long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        float dashOnPx = drawScope.Y(this.dashOn);
        // The converted dashOn value fills both halves of the fourth argument to m.
        long dashOnHigh = Float.floatToRawIntBits(dashOnPx);
        int dashOnLow = Float.floatToRawIntBits(dashOnPx);
        // Android's DashPathEffect reads this array as an on length then an off length. Here they
        // come from dashOff and dashPhase, and the effect's own phase is 0.
        float[] intervals = {drawScope.Y(this.dashOff), drawScope.Y(this.dashPhase)};
        DashPathEffect effect = new DashPathEffect(intervals, 0.0f);
        x1.h_2 pathEffect = new x1.h_2(effect);
        z1.h_2 stroke = new z1.h_2(insetPx, 0.0f, 0, 0, pathEffect, 14);
        drawScope.m(this.color, topLeft, size, dashOnHigh << 32 | dashOnLow & 0xffffffffL, stroke);
        return Unit.INSTANCE;
    }

}
