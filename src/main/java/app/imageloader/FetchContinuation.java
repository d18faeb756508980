/*
 * Saved frame for RealImageLoader.execute; its fields keep values across each suspension.
 */
package app.imageloader;

import android.graphics.Bitmap;

import ta.j;

public final class FetchContinuation extends ik.c_2 {
    public RealImageLoader decoder;
    public ta.a_2 eligibleCaches;
    public j request;
    public ImageFetcher fetcher;
    public Bitmap mutableImage;
    public final RealImageLoader owner;
    public Object result;
    public int label;

    public FetchContinuation(RealImageLoader owner, ik.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters execute with null and 0 in place of the original arguments, so anything needed
        // after resuming must live in these fields. The OR sets label's sign bit and keeps its
        // lower step bits.
        return RealImageLoader.execute(this.owner, null, 0, this);
    }
}
