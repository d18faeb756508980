// Material3's MaterialTheme under its short name (z0.k1_2.b), called with the compiled caller's composer and flags.
package z0;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class k1_2 {
    private k1_2() {}

    /** A null shapes keeps Material's default shapes (bit 1 of MaterialTheme's defaults). */
    public static void b(o_2 colorScheme, Shapes shapes, l5_2 typography, Function2 content, Composer composer, int changed) {
        MaterialThemeKt.MaterialTheme(colorScheme.scheme, shapes, typography.typography, content, composer, changed, shapes == null ? 2 : 0);
    }
}
