// Plain stand-in for a merged Compose foundation suspend block (library branch of CredentialActionDispatcher, kind 7): kind 0
// brings the focused node into view; there is no scrolling parent here.
package x

import kotlinx.coroutines.CoroutineScope

class k0_2(private val kind: Int, completion: Any?, private val node: l0_2) : suspend (CoroutineScope) -> Unit {
    /** The form a bottom sheet's animation callback is built in (app.ui.MultiActionLambda kind 5, a library branch). */
    constructor(kind: Int, completion: Any?, animation: v.c_2) : this(kind, completion, l0_2())

    override suspend fun invoke(scope: CoroutineScope) {}
}
