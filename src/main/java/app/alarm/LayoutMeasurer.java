/*
 * Does two separate jobs chosen by caseIndex. With 0, invoke is a measure policy that sizes one
 * child to a height derived from the available width, the child's intrinsic height and a stored
 * height. With any other index it is a composable body that shows a button whose click handler is
 * remembered once. Both jobs read the same MutableState, which supplies a Number used as a height
 * in the measuring branch and is handed to a FlagSetter in the button branch.
 */
package app.alarm;

import app.dispatch.LayoutActionHandler;
import app.player.ui.RecordingUiKt;
import app.ui.FlagSetter;

import collections.Alignments;

import functions.SuspendFunction3;
import functions.ZeroArgFunction;

import kotlin.Unit;

import layout.LayoutMeasure;
import layout.MeasureScope;
import layout.Placeable;

import material.Buttons;

import numbers.BoundsValue;

import runtime.Composer;
import runtime.ComposerHelpers;
import runtime.MutableState;

import units.Constraints;

public final class LayoutMeasurer implements SuspendFunction3 {

    public final MutableState sizeState;

    public final int caseIndex;


    public LayoutMeasurer(final MutableState sizeState, final int caseIndex) {
        super();

        this.caseIndex = caseIndex;
        this.sizeState = sizeState;

    }


    @Override
    public final Object invoke(
        final Object first,
        final Object second,
        final Object third
    ) {

        switch (caseIndex) {

            case 0: {

                final MeasureScope measureScope = (MeasureScope) first;

                final LayoutMeasure measurable = (LayoutMeasure) second;

                final Constraints constraintsHolder = (Constraints) third;

                final long constraints = constraintsHolder.value;

                // Baseline height keeps a 1280:720 ratio to the maximum width, so width 1280 gives
                // 720 and width 640 gives 360.
                int minHeight = BoundsValue.roundToInt(Constraints.maxWidth(constraints) / 1280.0F * 720.0F);
    
                final int storedHeight = ((Number) sizeState.getValue()).intValue();
                
                // The larger of the ratio height and the stored height wins; with width 1280 and a
                // stored 800, minHeight becomes 800.
                if (storedHeight >= minHeight) {
                    minHeight = storedHeight;
                }

                // Upper bound at 480/640 of the width, so width 1280 gives a cap of 960.
                final int limit = BoundsValue.roundToInt(Constraints.maxWidth(constraints) / 640.0F * 480.0F);
                final int intrinsicHeight = measurable.intrinsicHeight(Constraints.maxWidth(constraints));

                // If the intrinsic height fits under the cap, the child is measured between its
                // intrinsic height and the cap; otherwise the bounds move to minHeight, with the
                // lower one clipped to the cap. Width 1280 and intrinsic 500 give 500 to 960;
                // intrinsic 1000 with minHeight 720 gives 720 to 720; minHeight 1000 gives 960 to
                // 1000.
                final int maxHeight = intrinsicHeight <= limit ? limit : minHeight;

                final int lowerHeight;

                if (intrinsicHeight <= limit) {
                    lowerHeight = intrinsicHeight;
                }
                else {
                    lowerHeight = minHeight <= limit ? minHeight : limit;
                }

                // The copy keeps the incoming minimum width and replaces the height bounds with
                // lowerHeight and maxHeight.
                final Placeable placeable = measurable.measure(
                    Constraints.copy(constraintsHolder.value, Constraints.minWidth(constraints), 0, lowerHeight, maxHeight, 2));

                final int measuredHeight = placeable.height;

                // The layout always takes the full maximum width; its height is the child's
                // measured height, or minHeight when that height is zero or negative, and
                // LayoutActionHandler places the child.
                return measureScope.layout(
                    Constraints.maxWidth(constraints),
    
                    ((measuredHeight <= 0) ? null : Integer.valueOf(measuredHeight)) != null ? measuredHeight : minHeight,
    
                    Alignments.DEFAULT,
                    new LayoutActionHandler(placeable, 1));

            }

        }

        final Composer composer;

        final int changed;

        // In the composable branch the second argument is the Composer and the third the changed
        // flags as an Integer.
        composer = (Composer) second;
        changed = ((Integer) third).intValue();

        // The body runs only when shouldExecute agrees, given bit 0 of changed and whether
        // (changed & 17) differs from 16; otherwise the composer skips to the end of the group.
        if ((!composer.shouldExecute(changed & 1, (changed & 17) != 16))) {
            composer.skipToGroupEnd();
        } else {

            Object rememberedValue = composer.rememberedValue();
            
            // The FlagSetter is created only when the slot is still empty and then stored, so
            // later recompositions reuse the same click handler.
            if (rememberedValue == ComposerHelpers.EMPTY) {
                rememberedValue = new FlagSetter(sizeState, 16);
                composer.updateRememberedValue(rememberedValue);
            }
   
            Buttons.button((ZeroArgFunction) rememberedValue, null, false, null, null, RecordingUiKt.LambdaSlot1, composer, 1572870, 62);

        }

        return Unit.INSTANCE;

    }

}
