/*
 * Integer counter kept as the newest value of a flow emitter. Reads and increments both fetch that
 * value under the object's lock, and add emits the sum as the new value.
 */
package app.ui.state;

import channels.SharedState;

import flow.FlowEmitter;
import flow.ValueFlow;

public final class SharedCounter extends FlowEmitter implements ValueFlow {
    @Override
    public final Object getValue() {
        Integer value;
        synchronized (this) {
            Object[] buffer = this.buffer;
            buffer.getClass();
            // The index reduces to head + bufferSize - 1, the newest slot, masked by buffer.length
            // - 1; for example, head 5, size 3 and length 8 give 7.
            value = Integer.valueOf(((Number) buffer[((int) ((replayIndex + ((int) ((head() + bufferSize) - replayIndex))) - 1)) & (buffer.length - 1)]).intValue());
        }
        return value;
    }

    public final void add(int delta) {
        synchronized (this) {
            Object[] buffer = this.buffer;
            buffer.getClass();
            tryEmit(Integer.valueOf(((Number) buffer[((int) ((replayIndex + ((int) ((head() + bufferSize) - replayIndex))) - 1)) & (buffer.length - 1)]).intValue() + delta));
        }
    }

    public SharedCounter(int replay, int bufferCapacity, SharedState overflow) {
        super(replay, bufferCapacity, overflow);
    }
}
