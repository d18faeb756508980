/*
 * Wraps one of three composable calls as a two-argument function, chosen by variant. All cases
 * share one color, and two untyped slots are cast per case. Variant 0 draws a status banner from
 * text and a modifier, 1 draws an icon, and the default provides a text style and color around
 * nested content. Each call checks the passed flags only for null and returns Unit.
 */
package app.alarm;

import functions.Function2;
import icon.IconKt;
import material.ContentStyling;
import runtime.Composer;
import runtime.ComposerUtils;
import text.TextStyle;
import ui.Modifier;
import vector.ImageVector;

public final class ComposeActionLambda implements Function2 {

    public final int variant;

    public final long color;

    public final Object subject;

    public final Object modifierOrContent;

    /**
     * Icon case (variant 1). The changed argument is dropped, because invoke derives its own
     * flags.
     */
    public ComposeActionLambda(ImageVector image, Modifier modifier, long color, int changed) {
        this.variant = 1;
        this.subject = image;
        this.modifierOrContent = modifier;
        this.color = color;
    }

    public ComposeActionLambda(long color, Object subject, Object modifierOrContent, int changed, int variant) {
        this.variant = variant;
        this.color = color;
        this.subject = subject;
        this.modifierOrContent = modifierOrContent;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0: {
                String text = (String) this.subject;
                Modifier modifier = (Modifier) this.modifierOrContent;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int composerId = ComposerUtils.updateChangedFlags(1);
                HomeScreenKt.StatusBanner(this.color, text, modifier, composer, composerId);
                break;
            }
            case 1: {
                ImageVector image = (ImageVector) this.subject;
                Modifier modifier = (Modifier) this.modifierOrContent;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int composerId2 = ComposerUtils.updateChangedFlags(1);
                IconKt.Icon(image, modifier, this.color, composer, composerId2);
                break;
            }
            default: {
                TextStyle style = (TextStyle) this.subject;
                Function2 content = (Function2) this.modifierOrContent;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // The styling case passes 49 rather than 1 to updateChangedFlags, unlike the other
                // two cases.
                int composerId3 = ComposerUtils.updateChangedFlags(49);
                ContentStyling.provide(this.color, style, content, composer, composerId3);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
