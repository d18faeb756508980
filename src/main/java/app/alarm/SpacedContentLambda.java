/*
 * Re-runs HomeScreenKt.SpacedContent with the captured modifier, spacing and content, as a
 * two-argument composable function. The passed flags are checked only for null, and the call uses
 * updateChangedFlags(385) instead. The constructor's changed argument is not stored.
 */
package app.alarm;

import composables.ComposableLambda;
import functions.Function2;
import runtime.Composer;
import runtime.ComposerUtils;
import ui.Modifier;

public final class SpacedContentLambda implements Function2 {

    public final Modifier modifier;

    public final float spacing;

    public final ComposableLambda content;

    public SpacedContentLambda(Modifier modifier, float spacing, ComposableLambda content, int changed) {
        this.modifier = modifier;
        this.spacing = spacing;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        int composerId = ComposerUtils.updateChangedFlags(385);
        HomeScreenKt.SpacedContent(this.modifier, this.spacing, this.content, composer, composerId);
        return kotlin.Unit.INSTANCE;
    }
}
