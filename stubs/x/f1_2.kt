// Compose foundation's MutatePriority and a mutex-guarded drag block (x.i1_2) under their short names.
package x

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

typealias f1_2 = androidx.compose.foundation.MutatePriority

/** Runs [block] under [mutex]; the stand-in drag scope moves nothing. */
class i1_2(@JvmField val priority: f1_2, @JvmField val mutex: Any?, @JvmField val block: Any?, @JvmField val scope: Any?, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p: CoroutineScope) {
        (mutex as? Mutex)?.withLock { }
    }
}
