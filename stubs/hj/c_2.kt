// Plain stand-in for a Compose foundation text block under its short name (library branch of ProfileImageCoroutine case 2); it returns at once.
package hj

import kotlinx.coroutines.CoroutineScope

class c_2(@JvmField val a: Any?, @JvmField val b: Any?, completion: Any?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
