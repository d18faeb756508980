/*
 * Holds the suspended state of StateLoader.fetch, with source and loader kept across suspension.
 * Resuming stores the result, flags bits, and re-enters fetch with itself.
 */
package contacts.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public int bits;
    public Object state;
    public StateSource source;
    public StateLoader loader;
    public final StateLoader outer;
    
    public FetchContinuation(StateLoader outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        state = result;
        // OR with Integer.MIN_VALUE sets only the top bit, so bits 1 becomes 0x80000001.
        bits = bits | Integer.MIN_VALUE;
        return outer.fetch(null, this);
    }
}
