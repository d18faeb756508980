// Plain stand-ins for Compose foundation text types under their short names (library branch of ProfileImageCoroutine case 2).
package j0

import kotlinx.coroutines.CoroutineScope

open class d1_2

/** The stand-in block has no selection to follow, so it returns at once. */
class f0_2(@JvmField val a: Any?, @JvmField val b: Any?, completion: Any?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
