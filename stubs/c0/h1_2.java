// Stands in for Compose foundation-layout's RowScopeInstance under its short name: a the scope, a(scope, m, weight)
// the modifier that gives a row's child that weight (filling it).
package c0;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;
import q1.p_2;

public final class h1_2 {
    public static final h1_2 a = new h1_2();

    private h1_2() {}

    public static p_2 a(h1_2 scope, Modifier modifier, float weight) {
        return new p_2(RowScopeInstance.INSTANCE.weight(modifier, weight, true));
    }
}
