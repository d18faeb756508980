/*
 * Holds every argument of one HomeContent call so that the call can be replayed. Invoke receives a
 * Composer and forwards the stored state, callbacks, offsets, formatter and modifier to
 * HomeScreenKt.HomeContent, followed by the two stored flag words.
 */
package app.alarm;

import functions.Function1;
import functions.Function2;
import functions.ZeroArgFunction;

import kotlin.Unit;

import modifier.Modifier;

import offsets.ScreenOffset;

import runtime.Composer;
import runtime.ComposerUtils;

import tracks.TrackResult;

public final class ScreenContentLambda implements Function2 {

    /**
     * Every field is set once by the constructor and only read in invoke.
     */
    public final Modifier modifier;

    public final ZeroArgFunction onConfirm,
        onCancel,
        onRetry,
        onDismiss,
        onClick;

    public final TrackResult spec;

    public final Function1 onValueChange,
        onChangeLabel,
        formatter;

    public final ZeroArgFunction onChange,
        onLongPress;

    public final HomeScreenState uiState;

    public final Function2 onSelect;

    /**
     * Changed-flag words from the original call, passed as HomeContent's two trailing int
     * arguments in this order.
     */
    public final int changedFlags,
        changedFlags1;

    public final ScreenOffset offsetA,
        offsetB,
        offsetC;


    public ScreenContentLambda(
        final HomeScreenState uiState,
        final TrackResult spec,
        final ZeroArgFunction onClick,
        final ZeroArgFunction onDismiss,
        final ZeroArgFunction onRetry,
        final ZeroArgFunction onCancel,
        final ZeroArgFunction onConfirm,
        final Function2 onSelect,
        final ZeroArgFunction onChange,
        final Function1 onValueChange,
        final ZeroArgFunction onLongPress,
        final Function1 onChangeLabel,
        final ScreenOffset offsetA,
        final ScreenOffset offsetB,
        final ScreenOffset offsetC,
        final Function1 formatter,
        final Modifier modifier,
        final int changedFlags,
        final int changedFlags1
    ) {
        super();

        this.uiState = uiState;
        this.spec = spec;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onValueChange = onValueChange;
        this.onLongPress = onLongPress;
        this.onChangeLabel = onChangeLabel;
        this.offsetA = offsetA;
        this.offsetB = offsetB;
        this.offsetC = offsetC;
        this.formatter = formatter;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;

    }


    @Override
    public Object invoke(final Object composerArg, final Object changedArg) {

        final Composer composer;

        composer = (Composer) composerArg;

        // Bit 0 is set on the first flag word before updateChangedFlags, while the second word
        // goes through updateChangedFlags as stored. The argument order must match HomeContent's
        // parameters exactly: seven arguments are ZeroArgFunction and three are Function1, so a
        // swap would still compile but wire the wrong handler.
        HomeScreenKt.HomeContent(
            uiState,
            spec,
            onClick,
            onDismiss,
            onRetry,
            onCancel,
            onConfirm,
            onSelect,
            onChange,
            onValueChange,
            onLongPress,
            onChangeLabel,
            offsetA,
            offsetB,
            offsetC,
            formatter,
            modifier,
            composer,
            ComposerUtils.updateChangedFlags(changedFlags | 1),
            ComposerUtils.updateChangedFlags(changedFlags1));

        // Always returns Unit, since the call is made only for its composition effects.
        return Unit.INSTANCE;

    }

}
