// Compose foundation-layout's Box measure policy (maybeCachedBoxMeasurePolicy) under a short name, as compiled code inlines Box.
package c0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import m2.MeasurePolicyView;

public final class m_2 {
    private m_2() {}

    /** Box(modifier) with no content: it takes the modifier's size, as a Spacer does. */
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        b_2.c(composer, modifier);
    }

    public static m2.q0_2 d(Alignment alignment, boolean propagateMinConstraints) {
        return new MeasurePolicyView(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
