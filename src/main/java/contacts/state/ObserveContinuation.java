/*
 * Carries the suspended state of StateSource.observe, keeping source and loader across suspension.
 * Resuming saves the result, flags bits, and calls observe with itself.
 */
package contacts.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveContinuation extends ContinuationImpl {
    public int bits;
    public StateSource source;
    public StateLoader loader;
    public Object state;
    public final StateSource outer;
    
    public ObserveContinuation(StateSource outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        state = result;
        bits = bits | Integer.MIN_VALUE;
        return outer.observe(null, this);
    }
}
