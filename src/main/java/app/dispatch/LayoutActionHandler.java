/*
 * Places one stored m2.f1_2 item inside the m2.e1_2 scope passed to invoke, choosing the placement
 * call by mode. Modes 2, 4, 5, 7 and 9 use e1_2.k, and mode 3 places the item by hand after a
 * direction check. Every other mode, including values outside 0 to 12, uses e1_2.h, and each of
 * the k and h calls uses offset 0, 0.
 */
package app.dispatch;

public final class LayoutActionHandler implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final m2.f1_2 item;

    public LayoutActionHandler(m2.f1_2 p, int i) {
        this.mode = i;
        this.item = p;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.mode) {
            case 0: m2.e1_2.h((m2.e1_2)p, this.item, 0, 0);
                return kotlin.Unit.INSTANCE;
            case 1: m2.e1_2.h((m2.e1_2)p, this.item, 0, 0);
                return kotlin.Unit.INSTANCE;
            case 2: m2.e1_2.k((m2.e1_2)p, this.item, 0, 0);
                return kotlin.Unit.INSTANCE;
            case 3: m2.e1_2 scope = (m2.e1_2)p;
                // Right-to-left layouts with a known width place the item from the opposite edge.
                if (scope.e() != androidx.compose.ui.unit.LayoutDirection.Ltr && scope.g() != 0) {
                    // Worked example: a scope width of 300 and an item width of 100 give x = 300 -
                    // 0 - 100 = 200, so the item ends exactly at scope.g().
                    int width = this.item.a;
                    long l = 0;
                    int y = (int)l;
                    int x = scope.g() - y - width;
                    m2.e1_2.b(scope, this.item);
                    m2.f1_2 placeable = this.item;
                    // x goes into the high 32 bits and the zero y into the low 32 bits of one
                    // long; the mask stops a negative y from filling the high half with sign bits.
                    placeable.g0(m3.j.c((((long)x << 32L) | l & 0xFFFFFFFFL), this.item.e), 0.0f, null);
                } else {
                    // Left-to-right layouts, or a zero scope width, place the item at packed
                    // offset 0.
                    m2.e1_2.b(scope, this.item);
                    m2.f1_2 placeable = this.item;
                    placeable.g0(m3.j.c(0L, this.item.e), 0.0f, null);
                }
                return kotlin.Unit.INSTANCE;
            case 4: m2.e1_2.k((m2.e1_2)p, this.item, 0, 0);
                return kotlin.Unit.INSTANCE;
            case 5: m2.e1_2.k((m2.e1_2)p, this.item, 0, 0);
                return kotlin.Unit.INSTANCE;
            case 6: m2.e1_2.h((m2.e1_2)p, this.item, 0, 0);
                return kotlin.Unit.INSTANCE;
            case 7: m2.e1_2.k((m2.e1_2)p, this.item, 0, 0);
                return kotlin.Unit.INSTANCE;
            case 8: m2.e1_2.h((m2.e1_2)p, this.item, 0, 0);
                return kotlin.Unit.INSTANCE;
            case 9: m2.e1_2.k((m2.e1_2)p, this.item, 0, 0);
                return kotlin.Unit.INSTANCE;
            case 10: m2.e1_2.h((m2.e1_2)p, this.item, 0, 0);
                return kotlin.Unit.INSTANCE;
            case 11: m2.e1_2.h((m2.e1_2)p, this.item, 0, 0);
                return kotlin.Unit.INSTANCE;
            case 12: m2.e1_2.h((m2.e1_2)p, this.item, 0, 0);
                return kotlin.Unit.INSTANCE;
            default: m2.e1_2.h((m2.e1_2)p, this.item, 0, 0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
