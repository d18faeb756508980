/*
 * Cache entry that wraps an h_2 source that is already open, along with its key. getBufferedSource
 * returns that same source until close is called and throws after that.
 */
package app.scope;

import co.h_2;
import co.l_2;
import co.v_2;

import wg.b_2;

public final class MemoryCacheEntry extends CacheEntry {
    public final b_2 key;
    public final h_2 source;
    public boolean closed;

    public MemoryCacheEntry(h_2 source, b_2 key) {
        this.key = key;
        this.source = source;
    }

    @Override
    public final b_2 getKey() {
        return key;
    }

    @Override
    public final synchronized h_2 getBufferedSource() {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        h_2 current = this.source;
        if (current == null) {
            v_2 defaultSystem = l_2.a;
            throw null;
        }
        return current;
    }

    @Override
    public final synchronized void close() {
        // closed is set before the source is handed over, so later getBufferedSource calls throw
        // instead of returning it.
        closed = true;
        h_2 current = source;
        if (current != null) {
            xa.d_2.a(current);
        }
    }
}
