/*
 * Builds two shared anchor decorations once, in the static initializer. Each anchor combines the
 * empty base decoration with a ScreenContent: index 0 for the start anchor and 1 for the end
 * anchor. The result is wrapped as a layout anchor with a WhenDispatcher(0) callback and then
 * offset. Both anchors use anchorOffset for their offset, but on different arguments.
 */
package app.dispatch;

import app.layout.Decoration;
import app.layout.EmptyDecoration;
import app.measure.Alignments;
import app.semantics.Layouts;
import app.util2.Modifiers;

public abstract class Anchors {

    public static final float anchorSize;
    public static final float anchorOffset;
    public static final Decoration startAnchor;
    public static final Decoration endAnchor;

    static {
        // The offset is copied from the size, so both are 10; changing the size also moves both
        // anchors.
        anchorSize = 10;
        anchorOffset = anchorSize;

        final ScreenContent move = new ScreenContent(0);

        final EmptyDecoration base = EmptyDecoration.INSTANCE;

        // The start anchor takes the offset as the first amount and 0 as the second. The end
        // anchor below swaps these and passes a different trailing int.
        startAnchor = Modifiers.offset(
                Layouts.layoutAnchor(
                        Alignments.combine(base, move),
                        true,
                        new WhenDispatcher(0)),
                anchorOffset,
                0.0f,
                2
        );

        endAnchor = Modifiers.offset(
                Layouts.layoutAnchor(
                        Alignments.combine(base, new ScreenContent(1)),
                        true,
                        new WhenDispatcher(0)),
                0.0f,
                anchorOffset,
                1
        );
    }
}
