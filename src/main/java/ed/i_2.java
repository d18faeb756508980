package ed;

import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.calls.ui.ComposeHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ComposeHelpers under the short name compiled screens call it by: e is ActionCard (a filled,
 * rounded button), l is buttonModifier.
 */
public final class i_2 {
    private i_2() {
    }

    public static void e(Function0 onClick, Modifier modifier, boolean enabled, ButtonElevation elevation, Function2 content,
            Composer composer, int changed, int defaults) {
        ComposeHelpers.INSTANCE.ActionCard(onClick, modifier, enabled, elevation, content, composer, changed, defaults);
    }

    public static Modifier l(Modifier modifier) {
        return ComposeHelpers.INSTANCE.buttonModifier(modifier);
    }
}
