// Compose foundation-layout's Box measure policy (maybeCachedBoxMeasurePolicy) under a short name, as compiled code inlines Box.
package c0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import m2.MeasurePolicyView;

public final class m_2 {
    private m_2() {}

    public static m2.q0_2 d(Alignment alignment, boolean propagateMinConstraints) {
        return new MeasurePolicyView(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
