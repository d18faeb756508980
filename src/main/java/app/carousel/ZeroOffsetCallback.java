/*
 * Smooth scroller that reports zero scroll distance on both axes for any view and returns null as
 * the scroll vector for any position, so it adds no offsets of its own to what the base scroller
 * does.
 */
package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import recycler.SmoothScrollerBase;

public final class ZeroOffsetCallback extends SmoothScrollerBase {
    @Override
    public int dxToMakeVisible(View view, int i) {
        return 0;
    }

    @Override
    public int dyToMakeVisible(View view, int i) {
        return 0;
    }

    public ZeroOffsetCallback(Context context) {
        super(context);
    }

    @Override
    public PointF scrollVectorForPosition(int position) {
        return null;
    }

}
