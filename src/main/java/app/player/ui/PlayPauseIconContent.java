/*
 * Draws the icon for a player control from the VideoPlayerState it holds. Classid 0 shows pause
 * while isPlaying is true and play otherwise. Any other classId shows fullscreen-exit while
 * isFullscreen is true and fullscreen otherwise. Each vector is built on first use and stored in a
 * static field of an icon holder class, so later calls find it there and skip rebuilding the
 * paths. The flags are read when invoke runs, and a skipped pass jumps to the group end without
 * drawing.
 */
package app.player.ui;

import functions.TwoArgFunction;

import graphics.ColorValue;
import graphics.SolidColor;

import icons.DownwardPauseIcons;
import icons.FullscreenExitIcons;
import icons.FullscreenIcons;
import icons.UpwardPlayIcons;

import java.util.ArrayList;

import kotlin.Unit;

import material.IconComposables;

import runtime.Composer;

import vector.ClosePath;
import vector.IconColors;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.MoveTo;
import vector.PathBuilder;
import vector.RelativeLineTo;
import vector.RelativeVerticalLineTo;

public final class PlayPauseIconContent implements TwoArgFunction {
    public final int classId;
    public final VideoPlayerState playerState;

    public PlayPauseIconContent(VideoPlayerState videoPlayerState, int classId) {
        this.classId = classId;
        this.playerState = videoPlayerState;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        VideoPlayerState videoPlayerState = this.playerState;
        switch (classId) {
            case 0: {
                // Read before the skip check and used both to pick the vector and to pick the
                // content description, so icon and label come from the same value.
                boolean isPlaying = videoPlayerState.isPlaying;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // With changed 2 the low two bits equal 2 and the second argument is false; 0 or 3
                // make it true.
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    ImageVector icon;
                    if (isPlaying) {
                        icon = DownwardPauseIcons.pause;
                        // Null means the pause vector has not been built; it is stored below, so
                        // later calls find it non-null and skip the build.
                        if (icon == null) {
                            // All coordinates in the paths below stay between 4 and 20, inside the
                            // 24 values passed here.
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Pause", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = IconColors.defaultFillType;
                            SolidColor solidColor = new SolidColor(ColorValue.iconFill);
                            PathBuilder pathBuilder = new PathBuilder(0, false);
                            // First bar, a closed rectangle: (6,19) right to (10,19), up to
                            // (10,5), left to (6,5), then down 14 back to (6,19).
                            pathBuilder.moveTo(6.0f, 19.0f);
                            pathBuilder.horizontalLineToRelative(4.0f);
                            pathBuilder.lineTo(10.0f, 5.0f);
                            pathBuilder.lineTo(6.0f, 5.0f);
                            pathBuilder.verticalLineToRelative(14.0f);
                            pathBuilder.close();
                            // Second bar, four units right of the first one: (14,5) down to
                            // (14,19), right to (18,19), up to (18,5), left 4 back to (14,5).
                            pathBuilder.moveTo(14.0f, 5.0f);
                            pathBuilder.verticalLineToRelative(14.0f);
                            pathBuilder.horizontalLineToRelative(4.0f);
                            pathBuilder.lineTo(18.0f, 5.0f);
                            pathBuilder.horizontalLineToRelative(-4.0f);
                            pathBuilder.close();
                            ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);
                            icon = imageVectorBuilder.build();
                            DownwardPauseIcons.pause = icon;
                        }
                    } else {
                        icon = UpwardPlayIcons.playArrow;
                        if (icon == null) {
                            ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = IconColors.defaultFillType;
                            SolidColor solidColor2 = new SolidColor(ColorValue.iconFill);
                            // Play fills its node list by hand instead of through PathBuilder and
                            // passes it straight to addPath, giving the triangle (8,5), (8,19),
                            // (19,12), closed back to (8,5).
                            ArrayList arrayList = new ArrayList<>(32);
                            arrayList.add(new MoveTo(8.0f, 5.0f));
                            arrayList.add(new RelativeVerticalLineTo(14.0f));
                            arrayList.add(new RelativeLineTo(11.0f, -7.0f));
                            arrayList.add(ClosePath.INSTANCE);
                            ImageVectorBuilder.addPath(imageVectorBuilder2, arrayList, solidColor2);
                            icon = imageVectorBuilder2.build();
                            UpwardPlayIcons.playArrow = icon;
                        }
                    }
                    // The description follows the same isPlaying value: "Pause" while playing,
                    // "Play" otherwise.
                    IconComposables.icon(icon, isPlaying ? "Pause" : "Play", null, ColorValue.iconTint, composer, 3072, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.shouldExecute(1 & changed2, (changed2 & 3) != 2)) {
                    ImageVector icon2;
                    // Read inside the executed branch, unlike isPlaying, which is read before the
                    // skip check.
                    boolean isFullscreen = videoPlayerState.isFullscreen;
                    if (isFullscreen) {
                        icon2 = FullscreenExitIcons.fullscreenExit;
                        if (icon2 == null) {
                            ImageVectorBuilder imageVectorBuilder3 = new ImageVectorBuilder("Filled.FullscreenExit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = IconColors.defaultFillType;
                            SolidColor solidColor3 = new SolidColor(ColorValue.iconFill);
                            PathBuilder pathBuilder2 = new PathBuilder(0, false);
                            // Four closed L-shapes, one per corner, each bending toward the
                            // centre; this one runs (5,16), (8,16), (8,19), (10,19), (10,14),
                            // (5,14), back to (5,16).
                            pathBuilder2.moveTo(5.0f, 16.0f);
                            pathBuilder2.horizontalLineToRelative(3.0f);
                            pathBuilder2.verticalLineToRelative(3.0f);
                            pathBuilder2.horizontalLineToRelative(2.0f);
                            pathBuilder2.verticalLineToRelative(-5.0f);
                            pathBuilder2.lineTo(5.0f, 14.0f);
                            pathBuilder2.verticalLineToRelative(2.0f);
                            pathBuilder2.close();
                            // Upper-left piece: (8,8), (5,8), (5,10), (10,10), (10,5), (8,5),
                            // closed, bending at (10,10).
                            pathBuilder2.moveTo(8.0f, 8.0f);
                            pathBuilder2.lineTo(5.0f, 8.0f);
                            pathBuilder2.verticalLineToRelative(2.0f);
                            pathBuilder2.horizontalLineToRelative(5.0f);
                            pathBuilder2.lineTo(10.0f, 5.0f);
                            pathBuilder2.lineTo(8.0f, 5.0f);
                            pathBuilder2.verticalLineToRelative(3.0f);
                            pathBuilder2.close();
                            // Lower-right piece: (14,19), (16,19), (16,16), (19,16), (19,14),
                            // (14,14), closed, bending at (14,14).
                            pathBuilder2.moveTo(14.0f, 19.0f);
                            pathBuilder2.horizontalLineToRelative(2.0f);
                            pathBuilder2.verticalLineToRelative(-3.0f);
                            pathBuilder2.horizontalLineToRelative(3.0f);
                            pathBuilder2.verticalLineToRelative(-2.0f);
                            pathBuilder2.horizontalLineToRelative(-5.0f);
                            pathBuilder2.verticalLineToRelative(5.0f);
                            pathBuilder2.close();
                            // Upper-right piece: (16,8), (16,5), (14,5), (14,10), (19,10), (19,8),
                            // then 3 left back to the start.
                            pathBuilder2.moveTo(16.0f, 8.0f);
                            pathBuilder2.lineTo(16.0f, 5.0f);
                            pathBuilder2.horizontalLineToRelative(-2.0f);
                            pathBuilder2.verticalLineToRelative(5.0f);
                            pathBuilder2.horizontalLineToRelative(5.0f);
                            pathBuilder2.lineTo(19.0f, 8.0f);
                            pathBuilder2.horizontalLineToRelative(-3.0f);
                            pathBuilder2.close();
                            ImageVectorBuilder.addPath(imageVectorBuilder3, pathBuilder2.nodes, solidColor3);
                            icon2 = imageVectorBuilder3.build();
                            FullscreenExitIcons.fullscreenExit = icon2;
                        }
                    } else {
                        icon2 = FullscreenIcons.fullscreen;
                        if (icon2 == null) {
                            ImageVectorBuilder imageVectorBuilder4 = new ImageVectorBuilder("Filled.Fullscreen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = IconColors.defaultFillType;
                            SolidColor solidColor4 = new SolidColor(ColorValue.iconFill);
                            PathBuilder pathBuilder3 = new PathBuilder(0, false);
                            // The fullscreen L-shapes bend at the outer corners instead; this one
                            // traces (7,14), (5,14), (5,19), (10,19), (10,17), (7,17), closed.
                            pathBuilder3.moveTo(7.0f, 14.0f);
                            pathBuilder3.lineTo(5.0f, 14.0f);
                            pathBuilder3.verticalLineToRelative(5.0f);
                            pathBuilder3.horizontalLineToRelative(5.0f);
                            pathBuilder3.verticalLineToRelative(-2.0f);
                            pathBuilder3.lineTo(7.0f, 17.0f);
                            pathBuilder3.verticalLineToRelative(-3.0f);
                            pathBuilder3.close();
                            // Upper-left: (5,10), (7,10), (7,7), (10,7), (10,5), (5,5), closed,
                            // bending at (5,5).
                            pathBuilder3.moveTo(5.0f, 10.0f);
                            pathBuilder3.horizontalLineToRelative(2.0f);
                            pathBuilder3.lineTo(7.0f, 7.0f);
                            pathBuilder3.horizontalLineToRelative(3.0f);
                            pathBuilder3.lineTo(10.0f, 5.0f);
                            pathBuilder3.lineTo(5.0f, 5.0f);
                            pathBuilder3.verticalLineToRelative(5.0f);
                            pathBuilder3.close();
                            // Lower-right bends at (19,19): (17,17), (14,17), (14,19), (19,19),
                            // (19,14), (17,14), closed.
                            pathBuilder3.moveTo(17.0f, 17.0f);
                            pathBuilder3.horizontalLineToRelative(-3.0f);
                            pathBuilder3.verticalLineToRelative(2.0f);
                            pathBuilder3.horizontalLineToRelative(5.0f);
                            pathBuilder3.verticalLineToRelative(-5.0f);
                            pathBuilder3.horizontalLineToRelative(-2.0f);
                            pathBuilder3.verticalLineToRelative(3.0f);
                            pathBuilder3.close();
                            // Upper-right bends at (19,5): (14,5), (14,7), (17,7), (17,10),
                            // (19,10), (19,5), closed.
                            pathBuilder3.moveTo(14.0f, 5.0f);
                            pathBuilder3.verticalLineToRelative(2.0f);
                            pathBuilder3.horizontalLineToRelative(3.0f);
                            pathBuilder3.verticalLineToRelative(3.0f);
                            pathBuilder3.horizontalLineToRelative(2.0f);
                            pathBuilder3.lineTo(19.0f, 5.0f);
                            pathBuilder3.horizontalLineToRelative(-5.0f);
                            pathBuilder3.close();
                            ImageVectorBuilder.addPath(imageVectorBuilder4, pathBuilder3.nodes, solidColor4);
                            icon2 = imageVectorBuilder4.build();
                            FullscreenIcons.fullscreen = icon2;
                        }
                    }
                    // Unlike the play/pause label, this description stays "Fullscreen" in both
                    // states.
                    IconComposables.icon(icon2, "Fullscreen", null, ColorValue.iconTint, composer2, 3120, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
