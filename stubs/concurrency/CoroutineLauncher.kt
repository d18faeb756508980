// kotlinx.coroutines' launch with its defaults mask, under the name app.dispatch.DispatchTask calls it (hn.e0_2.B does the work).
package concurrency

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        hn.e0_2.B(scope, context, start, block, mask)
}
