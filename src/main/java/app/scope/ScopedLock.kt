package app.scope

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex
import store.Store

/**
 * Runs the host entry's work behind a mutex, so at most one call is in flight at a time.
 */
class ScopedLock(
  private val host: CacheEntry,
  val store: Store,
  private val mutex: Mutex,
  val session: DiskCacheStrategy
) {

  /**
   * Acquires the lock and runs the host entry's work interruptibly.
   */
  suspend fun runLocked(): DrawableResult {
    // Locking before the try keeps the finally from unlocking a mutex this call never acquired.
    mutex.lock()
    try {
      return runInterruptible { host.load() }
    } finally {
      mutex.unlock()
    }
  }
}
