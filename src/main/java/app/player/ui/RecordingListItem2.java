/*
 * Builds one row of a lazy recordings list. For the given index it takes the RecordingListItem
 * from items, makes the row clickable across the full width, and passes it to
 * RecordingUiKt.RecordingItem together with an optional secondary action. Both click handlers are
 * ItemClickAction instances kept in the composer's remembered slots. They are recreated only when
 * their callback or the item instance changes. A divider follows the row unless the index has
 * reached the last index of indicators, a list separate from items.
 */
package app.player.ui;

import collections.ListExtensions;

import colors.ColorResources;

import foundation.ClickableModifiers;

import functions.FourArgFunction;
import functions.OneArgFunction;
import functions.ZeroArgFunction;

import java.util.List;

import kotlin.Unit;

import layout.Layouts;
import layout.SizeModifiers;

import lazy.LazyItemScope;

import material.MaterialComponents;

import modifier.Modifier;
import modifier.ModifierCompanion;

import org.familycam.R;

import runtime.Composer;
import runtime.ComposerEmpty;

public final class RecordingListItem2 implements FourArgFunction {
    public final List indicators;
    public final List items;
    public final OneArgFunction onItemClick;
    public final OneArgFunction onItemSecondaryClick;

    public RecordingListItem2(List list, OneArgFunction onItemClick, OneArgFunction onItemSecondaryClick, List list2) {
        this.items = list;
        this.onItemClick = onItemClick;
        this.onItemSecondaryClick = onItemSecondaryClick;
        this.indicators = list2;
    }

    @Override // functions.FourArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue3 = ((Number) obj4).intValue();
        int changedFlags;
        // If the caller left the scope bits (mask 6) unset, they are derived here: 4 when the
        // scope changed, else 2.
        if ((intValue3 & 6) == 0) {
            changedFlags = (composer.changed(lazyItemScope) ? 4 : 2) | intValue3;
        } else {
            changedFlags = intValue3;
        }
        // The index bits are tested against the caller's original flags; 32 marks a changed index
        // and 16 an unchanged one.
        if ((intValue3 & 48) == 0) {
            changedFlags |= composer.changedInt(index) ? 32 : 16;
        }
        // With the scope unchanged (2), the index unchanged (16), caller bit 128 set and bit 1
        // clear, the flags masked by 147 give 146, so the second argument is false.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 147) != 146)) {
            RecordingListItem item = (RecordingListItem) this.items.get(index);
            composer.startReplaceGroup(1734416216);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
            OneArgFunction onItemClick = this.onItemClick;
            // The | operator runs both change checks; either a new callback or a different item
            // instance triggers a rebuild.
            boolean clickChanged = composer.changed(onItemClick) | composer.changedInstance(item);
            Object clickAction = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (clickChanged || clickAction == empty) {
                clickAction = new ItemClickAction(onItemClick, item, 0);
                composer.updateRememberedValue(clickAction);
            }
            Modifier clickable = ClickableModifiers.clickable(fillWidth, false, null, null, (ZeroArgFunction) clickAction, 15);
            float f10 = 16;
            Modifier padded = Layouts.padding(clickable, f10, 8);
            OneArgFunction onItemSecondaryClick = this.onItemSecondaryClick;
            ZeroArgFunction secondaryAction;
            // With no secondary callback an empty group is still emitted, and RecordingItem
            // receives null.
            if (onItemSecondaryClick == null) {
                composer.startReplaceGroup(1734734336);
                composer.end(false);
                secondaryAction = null;
            } else {
                composer.startReplaceGroup(1734734337);
                boolean secondaryChanged = composer.changed(onItemSecondaryClick) | composer.changedInstance(item);
                Object rememberedSecondary = composer.rememberedValue();
                if (secondaryChanged || rememberedSecondary == empty) {
                    rememberedSecondary = new ItemClickAction(onItemSecondaryClick, item, 1);
                    composer.updateRememberedValue(rememberedSecondary);
                }
                secondaryAction = (ZeroArgFunction) rememberedSecondary;
                composer.end(false);
            }
            RecordingUiKt.RecordingItem(item, padded, secondaryAction, composer, 0, 0);
            // Divider between rows, none after the last one
            if (index < ListExtensions.lastIndex(this.indicators)) {
                composer.startReplaceGroup(1734832328);
                MaterialComponents.divider(Layouts.paddingWithDefaults(companion, f10, 0.0f, 2), 0.0f, ColorResources.colorResource(R.color.mercury, composer), composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1735060085);
                composer.end(false);
            }
            // Closes the group opened before the row content; each startReplaceGroup above is
            // paired with an end on its own path.
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
