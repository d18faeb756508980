/*
 * Cache entry that reads a z_2 source through an l_2 metadata object. It builds the buffered d0_2
 * wrapper lazily on first request and reuses it after that. Both public methods synchronize on the
 * entry, so creating and closing the wrapper cannot interleave.
 */
package app.scope;

import co.d0_2;
import co.h_2;
import co.j0_2;
import co.l_2;
import co.z_2;

import java.io.Closeable;

import wg.b_2;

public final class DiskCacheEntry extends CacheEntry {
    public final z_2 source;
    public final l_2 metadata;
    public final String cacheKey;
    public final Closeable closeable;
    public d0_2 bufferedSource;
    public boolean closed;

    public DiskCacheEntry(z_2 source, l_2 metadata, String cacheKey, Closeable closeable) {
        this.source = source;
        this.metadata = metadata;
        this.cacheKey = cacheKey;
        this.closeable = closeable;
    }

    @Override
    public final b_2 getKey() {
        // Always returns null; this entry carries no wg.b_2 key.
        return null;
    }

    @Override
    public final synchronized h_2 getBufferedSource() {
        h_2 result;
        d0_2 current;
        // Once closed, every call throws IllegalStateException, even when a wrapper was already
        // built.
        if (closed) {
            throw new IllegalStateException("closed");
        } else {
            current = bufferedSource;
            if (current != null) {
                result = current;
            } else {
                // The first call opens the raw source through metadata.W and stores the wrapper,
                // so later calls return the same instance.
                j0_2 rawSource = metadata.W(source);
                current = new d0_2(rawSource);
                bufferedSource = current;
                result = current;
            }

            return result;
        }
    }

    @Override
    public final synchronized void close() {
        // closed is set first, so any later getBufferedSource call fails instead of reopening the
        // source. The buffered wrapper is handed over only if it was ever created.
        closed = true;
        d0_2 buffered = bufferedSource;
        if (buffered != null) {
            xa.d_2.a(buffered);
        }

        Closeable toClose = closeable;
        if (toClose != null) {
            xa.d_2.a(toClose);
        }

    }
}
