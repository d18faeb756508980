/*
 * Acts as a three-argument composable slot whose behaviour depends on classId. With 0 it shows a
 * button holding SortOrderButtonContent, but only when an onClick callback is present. With 1 it
 * returns the given modifier with a remembered drawBehind lambda built from the theme background
 * colour, onClick and newestFirst. Any other classId draws switch content for a SwitchState. The
 * composer and the changed-flags integer arrive as the second and third arguments.
 */
package app.player.ui;

import draw.DrawModifiers;

import functions.OneArgFunction;
import functions.ThreeArgFunction;
import functions.ZeroArgFunction;

import kotlin.Unit;

import lambdas.ComposableLambdaFactory;

import layout.RowScope;

import material.MaterialComponents;
import material.SwitchDefaults;
import material.SwitchState;
import material.SwitchToggle;

import modifier.Modifier;

import runtime.Composer;
import runtime.ComposerEmpty;

import theme.LocalColorSlot;
import theme.ModifierHelperLambda;
import theme.ThemeColor;

public final class ConditionalSlot implements ThreeArgFunction {
    /**
     * Holds a ZeroArgFunction for classId 0 and 1, or a SwitchState from the second constructor;
     * invoke casts it per branch, so a mismatched classId throws ClassCastException.
     */
    public final Object content;
    public final int classId;
    public final boolean newestFirst;

    public ConditionalSlot(ZeroArgFunction onClick, boolean newestFirst, int classId) {
        this.classId = classId;
        this.content = onClick;
        this.newestFirst = newestFirst;
    }

    /**
     * Fixes classId at 2, which reaches the default switch branch.
     */
    public ConditionalSlot(SwitchState switchState, boolean newestFirst) {
        this.classId = 2;
        this.newestFirst = newestFirst;
        this.content = switchState;
    }

    @Override // functions.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0: {
                ZeroArgFunction onClick = (ZeroArgFunction) this.content;
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                // With intValue 16 the mask 0x11 gives 16, so the second argument is false; with
                // 17 it gives 17 and it is true.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    if (onClick != null) {
                        composer.startReplaceGroup(1656946637);
                        MaterialComponents.button(onClick, null, false, null, null, null, ComposableLambdaFactory.composableLambda(-2043696145, new SortOrderButtonContent(this.newestFirst), composer), composer, 805306368, 510);
                        composer.end(false);
                    } else {
                        // A null callback still opens and closes a group under a key of its own,
                        // so this branch emits an empty group instead of a button.
                        composer.startReplaceGroup(1657636635);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ZeroArgFunction onClick = (ZeroArgFunction) this.content;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                composer.startReplaceGroup(-196777734);
                long backgroundColor = ((ThemeColor) composer.consume(LocalColorSlot.local)).backgroundColor;
                // The non-short-circuit | runs every changed call on each pass, so the composer
                // compares all three keys even when an earlier one already differs.
                boolean changed = composer.changedLong(backgroundColor) | composer.changed(onClick);
                boolean newestFirst = this.newestFirst;
                boolean anyChanged = changed | composer.changedBoolean(newestFirst);
                Object rememberedValue = composer.rememberedValue();
                // The drawBehind lambda is rebuilt only when a key changed or no value was stored
                // yet; otherwise the remembered instance is reused.
                if (anyChanged || rememberedValue == ComposerEmpty.EMPTY) {
                    rememberedValue = new ModifierHelperLambda(backgroundColor, onClick, newestFirst);
                    composer.updateRememberedValue(rememberedValue);
                }
                Modifier result = DrawModifiers.drawBehind(modifier, (OneArgFunction) rememberedValue);
                composer.end(false);
                return result;
            }
            default: {
                SwitchState switchState = (SwitchState) this.content;
                SwitchToggle switchToggle = (SwitchToggle) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                switchToggle.getClass();
                // When bits 2 and 4 are both clear, the flag is derived here: 4 if the toggle
                // changed, else 2, with bit 8 choosing changedInstance over changed.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(switchToggle) : composer.changedInstance(switchToggle)) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    // & binds before |, so only the 0xe bits of intValue are merged; intValue 4
                    // yields 0x618000C.
                    SwitchDefaults.INSTANCE.content(switchToggle, null, this.newestFirst, switchState, null, null, 0, 0.0f, composer, 0x6180008 | intValue & 0xe, 178);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
