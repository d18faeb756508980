package app.sync;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

import kg.f_2;

import app.almetor.async.l_2;

/**
 * A {@link ReentrantLock} shared by every instance created with the same key, optionally
 * paired with an {@link l_2} for that key.
 */
public final class NamedLock {

    public static final f_2 LOCK_MONITOR = new f_2(9);   // guards LOCKS
    public static final LinkedHashMap<String, ReentrantLock> LOCKS = new LinkedHashMap<>();

    public final ReentrantLock lock;
    public final l_2 store;

    public NamedLock(final String key, final boolean tracked) {
        final ReentrantLock m;
        // Lookup and insert share one monitor, so two threads creating the same key get the same
        // lock. Entries are never removed, so LOCKS grows with every distinct key.
        synchronized (LOCK_MONITOR) {
            ReentrantLock existing = LOCKS.get(key);
            if (existing == null) {
                existing = new ReentrantLock();
                LOCKS.put(key, existing);
            }
            m = existing;
        }
        this.lock  = m;
        this.store = tracked ? new l_2(key) : null;   // only created when tracked
    }
}
