/*
 * Keeps the application context rather than the given one, together with a store and a pool that
 * are set once at construction.
 */
package app.imageloader;

import android.content.Context;

public final class CacheConfig {
    public final Context context;
    public final xa.e_2 pool;
    public final ta.c_2 store;

    public CacheConfig(Context context) {
        this.context = context.getApplicationContext();
        this.store = xa.c_2.a;
        this.pool = new xa.e_2();
    }
}
