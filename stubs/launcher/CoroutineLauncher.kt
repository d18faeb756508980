// kotlinx.coroutines' launch (in the global scope) and runBlocking under the name the messaging service calls.
package launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object CoroutineLauncher {
    @OptIn(DelicateCoroutinesApi::class)
    fun launch(block: suspend (CoroutineScope) -> Unit): Job = GlobalScope.launch { block(this) }

    fun <T> runBlocking(context: CoroutineContext, block: suspend (CoroutineScope) -> T): T = kotlinx.coroutines.runBlocking(context) { block(this) }
}
