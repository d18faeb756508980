/*
 * Holds the suspended state of the static StateLoader.load, keeping the avatar source, image
 * request, cursor, pending item, sink and a label across suspension points. On resume it stores
 * the incoming result in resultValue, sets the sign bit of bits, and calls load again with outer
 * plus this continuation.
 */
package contacts.state;

import avatar.AvatarSource;
import imageloader.ImageCursor;
import imageloader.ImageRequest;
import pipeline.Pending;
import pipeline.Sink;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public AvatarSource source;
    public StateLoader loader;
    public Pending pending;
    public int bits;
    public int label;
    public ImageCursor cursor;
    public Object state;
    /**
     * Receives the resumed result. The separate state field is not written by invokeSuspend.
     */
    public Object resultValue;
    public ImageRequest request;
    public Sink sink;
    public final StateLoader outer;
    
    public LoadContinuation(StateLoader outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        resultValue = result;
        bits = bits | Integer.MIN_VALUE;
        // Every argument between outer and this is null, and load's return value, which may be a
        // suspension marker, is passed straight back.
        return StateLoader.load(outer, null, null, null, null, null, null, this);
    }
}
