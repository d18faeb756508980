/*
 * Abstract closeable cache entry that exposes a key and a buffered data source.
 */
package app.scope;

import co.h_2;

import java.io.Closeable;

import wg.b_2;

public abstract class CacheEntry implements Closeable {
    public abstract b_2 getKey();

    public abstract h_2 getBufferedSource();
}
