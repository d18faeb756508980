/*
 * Draws one line over the RecyclerView for each entry in keylines, after the items themselves are
 * drawn. The stroke width is read from a dimension resource on every draw. The color is a
 * channel-by-channel blend of purple and blue, with all of the weight on purple. E0() of the
 * carousel layout manager decides whether the line is vertical or horizontal, and its q helper
 * supplies the line's ends.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import androidx.recyclerview.widget.RecyclerView;
import colors.ColorEvaluator;
import com.google.android.material.carousel.CarouselLayoutManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.familycam.R;
import recycler.ItemDecorationBase;

public final class KeylineDebugDecoration extends ItemDecorationBase {
    public final List<Keyline> keylines = Collections.unmodifiableList(new ArrayList<>());
    /**
     * One paint is reused and reconfigured on every drawOver call. The constructor's stroke width
     * of 5 is overwritten by the resource value before any line is drawn.
     */
    public final Paint paint = new Paint();

    public KeylineDebugDecoration() {
        paint.setStrokeWidth(5.0f);
        Paint paint2 = this.paint;
        int purple = 0xFFFF00FF;
        paint2.setColor(purple);
    }

    @Override
    public void drawOver(Canvas canvas, RecyclerView recyclerView) {
        float dimension = recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width);
        Paint paint2 = this.paint;
        paint2.setStrokeWidth(dimension);
        for (Keyline keyline : this.keylines) {
            keyline.getClass();
            int purple = 0xFFFF00FF;
            int blue = 0xFF0000FF;
            int evaluatorMode = ColorEvaluator.mode;
            // Blend weight of the start color; the end color gets none
            float startWeight = 1.0f - 0.0f;
            Paint paint3 = this.paint;
            // Each channel is purple's value times startWeight plus blue's value times 0. With
            // startWeight 1, every channel keeps purple's value and blue adds nothing.
            paint3.setColor(Color.argb((int)((((float)Color.alpha(purple)) * startWeight) + (((float)Color.alpha(blue)) * 0.0f)), (int)((((float)Color.red(purple)) * startWeight) + (((float)Color.red(blue)) * 0.0f)), (int)((((float)Color.green(purple)) * startWeight) + (((float)Color.green(blue)) * 0.0f)), (int)((startWeight * ((float)Color.blue(purple))) + (0.0f * ((float)Color.blue(blue))))));
            Canvas canvas2 = canvas;
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).E0()) {
                float u8 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getDecoratedSize();
                float i = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getTotalSpace();
                // Vertical line at x 0, running from q's decorated size to its total space.
                canvas2.drawLine(0.0f, u8, 0.0f, i, paint3);
            } else {
                float q8 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getStartAfterPadding();
                float s8 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getEndAfterPadding();
                // Horizontal line at y 0, running from q's start-after-padding value to its
                // end-after-padding value.
                canvas2.drawLine(q8, 0.0f, s8, 0.0f, paint3);
            }
        }
    }
}
