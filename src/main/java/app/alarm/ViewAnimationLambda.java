/*
 * Holds one of three callbacks, chosen by which constructor is used. Each stores a float and two
 * objects, and invoke dispatches on kind. Kind 0 places two measured results during layout. Kind 1
 * draws the content and then draws a path, translated and rotated 45 degrees, over it. Kind 2
 * advances a decay animation by one frame and reports how far the value moved. Every branch
 * returns Unit.INSTANCE.
 */
package app.alarm;

import bounds.BoundsValue;
import canvas.CanvasDrawScope;
import drawing.DrawContentScope;
import functions.Function1;
import graphics.DrawPaint;
import graphics.DrawPath;
import kotlin.Unit;
import layout.MeasureResult;
import layout.PlacementScope;
import scroll.DecayScroller;
import strings.StringUtils;
import transform.DrawTransform;
import vectors.FloatVector;
import work.WorkBuilder;

public final class ViewAnimationLambda implements Function1 {

    /**
     * Set by the constructor: 0 for layout placement, 1 for drawing, 2 for the scroller frame.
     * invoke's default branch handles kind 2.
     */
    public final int kind;
    public final float scale;
    public final Object source;
    public final Object target;

    public ViewAnimationLambda(float scale, DrawPath path, DrawPaint paint) {
        this.kind = 1;
        this.scale = scale;
        this.source = path;
        this.target = paint;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                MeasureResult measureScope = (MeasureResult) this.source;
                MeasureResult measureScope2 = (MeasureResult) this.target;
                PlacementScope placementScope = (PlacementScope) obj;
                placementScope.getClass();
                // The first result is placed at the second's height minus scale converted to
                // pixels. For example, a height of 200 and a scale that converts to 48 px gives y
                // 152. The second result is placed at the origin.
                PlacementScope.place(placementScope, measureScope, 0, measureScope2.height - placementScope.toPixels(this.scale));
                PlacementScope.place(placementScope, measureScope2, 0, 0);
                break;
            }
            case 1: {
                float scale = this.scale;
                DrawPath wrappingType = (DrawPath) this.source;
                DrawPaint onDrawForeground = (DrawPaint) this.target;
                DrawContentScope cacheDrawScope = (DrawContentScope) obj;
                // The normal content is drawn first so that the path is painted over it.
                cacheDrawScope.drawContent();
                CanvasDrawScope drawFalse = cacheDrawScope.canvasScope;
                WorkBuilder workBuilder = drawFalse.drawContext;
                long size = workBuilder.getSize();
                // Saves the canvas so the translate and rotate apply only to this path. The
                // finally block restores it with the saved size, even if drawing throws.
                workBuilder.getCanvas().save();
                try {
                    DrawTransform color = (DrawTransform) workBuilder.transform;
                    // Shifts horizontally by scale, then rotates 45 degrees with a pivot argument
                    // of 0L.
                    color.translate(scale, 0.0f);
                    color.rotate(45.0f, 0L);
                    drawFalse.draw(wrappingType, onDrawForeground);
                    break;
                } finally {
                    StringUtils.restore(workBuilder, size);
                }
            }
            default: {
                DecayScroller scroller = (DecayScroller) this.source;
                Function1 function1 = (Function1) this.target;
                long frameTime = (Long) obj;
                // Long.MIN_VALUE marks a scroller that has not seen a frame yet, so its first
                // frame measures zero elapsed time.
                if (scroller.lastFrameTime == Long.MIN_VALUE) {
                    scroller.lastFrameTime = frameTime;
                }
                float startValue;
                FloatVector current = new FloatVector(startValue = scroller.value);
                // The time between frames is divided by this scale. For example, a gap of 16 with
                // scale 2 gives a play time of 8.
                float scale = this.scale;
                FloatVector endVector = DecayScroller.END_VECTOR;
                // A zero scale jumps straight to the end of the animation
                long playTime = scale == 0.0f
                        ? scroller.spec.durationFor(new FloatVector(startValue), endVector, scroller.velocity)
                        : BoundsValue.roundToLong((frameTime - scroller.lastFrameTime) / scale);
                // The spec evaluates from the scroller's current value toward END_VECTOR, using
                // the previous frame's velocity. The velocity is then replaced so the next frame
                // starts from it.
                float newValue = ((FloatVector) scroller.spec.valueAt(playTime, current, endVector, scroller.velocity)).value;
                scroller.velocity = (FloatVector) scroller.spec.velocityAt(playTime, current, endVector, scroller.velocity);
                // Storing this frame's time makes the next call measure only the time since this
                // frame.
                scroller.lastFrameTime = frameTime;
                // delta is the old value minus the new value, so a value that falls by 3 reports
                // +3 to the callback.
                float delta = scroller.value - newValue;
                scroller.value = newValue;
                function1.invoke(Float.valueOf(delta));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public ViewAnimationLambda(MeasureResult measureScope, MeasureResult measureScope2, float scale) {
        this.kind = 0;
        this.source = measureScope;
        this.target = measureScope2;
        this.scale = scale;
    }

    public ViewAnimationLambda(DecayScroller scroller, float scale, Function1 function1) {
        this.kind = 2;
        this.source = scroller;
        this.scale = scale;
        this.target = function1;
    }
}
