// Compose foundation-layout's window insets of the composition (f) and a Box child's alignment (b.e) under a short name.
package c0;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class q_2 {
    /** The scope of a Box's children. */
    public static final q_2 b = new q_2();

    private q_2() {}

    public static w1_2 f(Composer composer) {
        return new w1_2(WindowInsetsHolder.Companion.current(composer, 0));
    }

    public q1.p_2 e(Modifier modifier, Alignment alignment) {
        return new q1.p_2(BoxScopeInstance.INSTANCE.align(modifier, alignment));
    }
}
