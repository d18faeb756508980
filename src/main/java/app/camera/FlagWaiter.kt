/*
 * A coroutine block that suspends until the shared flag turns true, returning at once if it
 * already is.
 */
package app.camera

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/** Suspends until [flag] is true. */
class FlagWaiter(private val flag: StateFlow<Boolean>, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = flag.first { it }
}
