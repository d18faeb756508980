// Compose UI's ComposeUiNode blocks under their short names, as compiled code inlines Layout: b makes a layout node,
// f, e, g and d set its measure policy, composition locals (a k1.h_2), key hash and modifier, and h checks
// that the node is active before it is updated.
package o2;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;

public final class g_2 {
    private g_2() {}

    public static final f_2 b = () -> ComposeUiNode.Companion.getConstructor().invoke();

    public static final e_2 f = (node, policy) -> ComposeUiNode.Companion.getSetMeasurePolicy().invoke((ComposeUiNode) node, (androidx.compose.ui.layout.MeasurePolicy) policy);

    public static final e_2 e = (node, locals) -> ComposeUiNode.Companion.getSetResolvedCompositionLocals().invoke((ComposeUiNode) node, ((k1.h_2) locals).map);

    public static final e_2 g = (node, hash) -> ComposeUiNode.Companion.getSetCompositeKeyHash().invoke((ComposeUiNode) node, (Integer) hash);

    public static final e_2 d = (node, modifier) -> ComposeUiNode.Companion.getSetModifier().invoke((ComposeUiNode) node, (androidx.compose.ui.Modifier) modifier);

    public static final d_2 h = node -> {
        if (((LayoutNode) node).isDeactivated()) {
            throw new IllegalStateException("Apply is called on a deactivated node");
        }
        return Unit.INSTANCE;
    };
}
