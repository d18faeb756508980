// Plain stand-in for a merged Compose foundation suspend block (library branch of CredentialActionDispatcher, kind 7): kind 0
// brings the focused node into view; there is no scrolling parent here.
package x

import kotlinx.coroutines.CoroutineScope

class k0_2(private val kind: Int, completion: Any?, private val node: l0_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
