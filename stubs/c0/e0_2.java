// Compose foundation-layout's horizontal alignment of a Column child (ColumnScope.align) under a short name.
package c0;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class e0_2 extends q1.p_2 {
    public e0_2(Alignment.Horizontal alignment) {
        super(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, alignment));
    }
}
