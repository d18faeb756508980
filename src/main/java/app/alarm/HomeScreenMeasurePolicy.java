package app.alarm;

import java.util.List;

import m2.f1_2;

/**
 * Measure policy for the home screen layout, which must have exactly two children.
 * The second child is measured with a fixed size taken from the space the first
 * child leaves, plus the spacing.
 */
public final class HomeScreenMeasurePolicy implements m2.q0_2 {
    /**
     * Spacing in dp, added to the space left for the second child.
     */
    public final float spacing;

    public HomeScreenMeasurePolicy(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public final m2.r0_2 f(m2.s0_2 measureScope, List list, long j) {
        if (list.size() == 2) {
            // Only the first child is measured against j alone.
            f1_2 firstPlaceable = ((m2.p0_2) dk.q_2.y0(list)).A(m3.a_2.a(j, 0, 0, 0, 0, 11));
            int remaining = m3.a_2.g(j) - firstPlaceable.b;
            float f = spacing;
            // Example: g(j) 400, first child b 100 and l0(spacing) 24 give 324, used as both
            // bounds for the second child.
            int i10 = measureScope.l0(f) + remaining;
            f1_2 secondPlaceable = ((m2.p0_2) list.get(1)).A(m3.a_2.a(j, 0, 0, i10, i10, 3));
            int h = m3.a_2.h(j);
            int g = m3.a_2.g(j);
            ViewAnimationLambda placement = new ViewAnimationLambda(secondPlaceable, firstPlaceable, f);
            return measureScope.o0(h, g, dk.w_2.a, placement);
        }
        // Any other child count, including none, reaches this call.
        a4.e_2.t("HomeScreenLayout should have exactly 2 children");
        return null;
    }
}
