// Compose UI's materializeModifier under a short name (a_2.c): a modifier made ready for a layout node in this composition.
package q1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {}

    public static p_2 c(Composer composer, Modifier modifier) {
        return new p_2(ComposedModifierKt.materializeModifier(composer, modifier));
    }
}
