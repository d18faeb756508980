// Compose foundation-layout's Row measure policy (rowMeasurePolicy) under a short name, as compiled code inlines Row.
package c0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class e1_2 {
    private e1_2() {}

    public static g1_2 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new g1_2(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
