/*
 * Keeps the suspended state of StateLoader.resolve, with request, cursor, pending, sink, loader
 * and label kept across suspension. Resuming writes the result into resultValue, sets the top bit,
 * and re-enters resolve.
 */
package contacts.state;

import imageloader.ImageCursor;
import imageloader.ImageRequest;
import pipeline.Pending;
import pipeline.Sink;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public ImageRequest request;
    public ImageCursor cursor;
    public Pending pending;
    public int bits;
    public Sink sink;
    public Object state;
    public StateLoader loader;
    public int label;
    /**
     * invokeSuspend fills this field, not state, with the value it resumes with.
     */
    public Object resultValue;
    public final StateLoader outer;
    
    public SyncContinuation(StateLoader outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        resultValue = result;
        bits = bits | Integer.MIN_VALUE;
        // resolve receives null for all five leading arguments and this continuation last. Its
        // return value goes back to the caller unchanged.
        return outer.resolve(null, null, null, null, null, this);
    }
}
