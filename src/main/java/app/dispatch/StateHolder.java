/*
 * Pairs an atomic reference, starting at null, with a lock made by SyncLocks.create().
 */
package app.dispatch;

import app.sync.SyncLock;
import app.sync.SyncLocks;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder {

    public final AtomicReference current = new AtomicReference<>(null);
    public final SyncLock scope = SyncLocks.create();
}
