/*
 * Fills the sort-order button row with a label and an arrow. NewestFirst picks the newest-first or
 * oldest-first string and a downward or upward arrow, with a 4-unit spacer between them. The arrow
 * has no content description, so the label is the only text. Each arrow vector is built on first
 * use and stored in a static field of the holder classes that also keep the pause and play icons.
 * ConditionalSlot creates this class with its own newestFirst value.
 */
package app.player.ui;

import functions.ThreeArgFunction;

import graphics.ColorValue;
import graphics.SolidColor;

import icons.DownwardPauseIcons;
import icons.UpwardPlayIcons;

import kotlin.Unit;

import layout.Layouts;
import layout.RowScope;
import layout.SizeModifiers;

import material.IconComposables;
import material.TextComposables;

import modifier.ModifierCompanion;

import org.familycam.R;

import runtime.Composer;

import strings.StringResources;

import vector.IconColors;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathBuilder;

public final class SortOrderButtonContent implements ThreeArgFunction {
    public final boolean newestFirst;

    public SortOrderButtonContent(boolean newestFirst) {
        this.newestFirst = newestFirst;
    }

    @Override // functions.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        rowScope.getClass();
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            boolean newestFirst = this.newestFirst;
            TextComposables.text(StringResources.stringResource(newestFirst ? R.string.recordings_sort_newest_first : R.string.recordings_sort_oldest_first, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Layouts.spacer(composer, SizeModifiers.width(companion, 4));
            ImageVector icon;
            if (newestFirst) {
                icon = DownwardPauseIcons.arrowDownward;
                if (icon == null) {
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.ArrowDownward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = IconColors.defaultFillType;
                    SolidColor solidColor = new SolidColor(ColorValue.iconFill);
                    PathBuilder pathBuilder = new PathBuilder(0, false);
                    // Traced points: (20,12), (18.59,10.59), (13,16.17), (13,4), (11,4),
                    // (11,16.17), (5.42,10.58), (4,12), (12,20), back to (20,12); the tip at
                    // (12,20) points down.
                    pathBuilder.moveTo(20.0f, 12.0f);
                    pathBuilder.lineToRelative(-1.41f, -1.41f);
                    pathBuilder.lineTo(13.0f, 16.17f);
                    pathBuilder.verticalLineTo(4.0f);
                    pathBuilder.horizontalLineToRelative(-2.0f);
                    // This move is relative: from y 4 it goes 12.17 to land on 16.17, matching the
                    // other edge of the shaft.
                    pathBuilder.verticalLineToRelative(12.17f);
                    pathBuilder.lineToRelative(-5.58f, -5.59f);
                    pathBuilder.lineTo(4.0f, 12.0f);
                    pathBuilder.lineToRelative(8.0f, 8.0f);
                    pathBuilder.lineToRelative(8.0f, -8.0f);
                    pathBuilder.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);
                    icon = imageVectorBuilder.build();
                    DownwardPauseIcons.arrowDownward = icon;
                }
            } else {
                icon = UpwardPlayIcons.arrowUpward;
                if (icon == null) {
                    ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Filled.ArrowUpward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = IconColors.defaultFillType;
                    SolidColor solidColor2 = new SolidColor(ColorValue.iconFill);
                    PathBuilder pathBuilder2 = new PathBuilder(0, false);
                    // Mirror of the downward arrow, with the tip at (12,4): (4,12), (5.41,13.41),
                    // (11,7.83), (11,20), (13,20), (13,7.83), (18.58,13.42), (20,12), (12,4).
                    pathBuilder2.moveTo(4.0f, 12.0f);
                    pathBuilder2.lineToRelative(1.41f, 1.41f);
                    pathBuilder2.lineTo(11.0f, 7.83f);
                    pathBuilder2.verticalLineTo(20.0f);
                    pathBuilder2.horizontalLineToRelative(2.0f);
                    // Absolute, unlike the downward path: it jumps straight to y 7.83 instead of
                    // moving by an offset.
                    pathBuilder2.verticalLineTo(7.83f);
                    pathBuilder2.lineToRelative(5.58f, 5.59f);
                    pathBuilder2.lineTo(20.0f, 12.0f);
                    pathBuilder2.lineToRelative(-8.0f, -8.0f);
                    pathBuilder2.lineToRelative(-8.0f, 8.0f);
                    pathBuilder2.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder2.nodes, solidColor2);
                    // The chained assignment stores the built vector in the static field and gives
                    // it to icon in one step.
                    icon = UpwardPlayIcons.arrowUpward = imageVectorBuilder2.build();
                }
            }
            // Drawn at size 18 with a null description, leaving the label beside it to name the
            // order.
            IconComposables.icon(icon, null, SizeModifiers.size(companion, 18), 0L, composer, 432, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
