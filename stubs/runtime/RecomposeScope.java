// Compose's ScopeUpdateScope as compiled-Compose Java fills it in under the name runtime.RecomposeScope: the block
// set on its field is what recomposition runs with the composer and the changed flags (as c1.t1_2, see u_2.r).
package runtime;

import androidx.compose.runtime.ScopeUpdateScope;

public final class RecomposeScope {
    public kotlin.jvm.functions.Function2 block;

    /** The scope of the restart group [scope] ended, or null when there is none. */
    public static RecomposeScope of(ScopeUpdateScope scope) {
        if (scope == null) {
            return null;
        }
        RecomposeScope result = new RecomposeScope();
        scope.updateScope((composer, changed) -> {
            if (result.block != null) {
                result.block.invoke(c1.u_2.of(composer), changed);
            }
            return kotlin.Unit.INSTANCE;
        });
        return result;
    }
}
