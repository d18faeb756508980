// kotlinx.coroutines.sync's Mutex under the short names SyncLock / SyncLocks.create(), as Java callers declare it.
package app.sync

import kotlinx.coroutines.sync.Mutex

interface SyncLock : Mutex

object SyncLocks {
    @JvmStatic
    fun create(): SyncLock = object : SyncLock, Mutex by Mutex() {}
}
