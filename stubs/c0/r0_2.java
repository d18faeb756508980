// Stands in for Compose foundation-layout's LayoutWeightElement under its short name: the row child's weight modifier.
package c0;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class r0_2 extends q1.p_2 {
    public r0_2(float weight, boolean fill) {
        super(RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill));
    }
}
