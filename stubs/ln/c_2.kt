// Stands in for kotlinx's flow internals under a short name: b is the "no value yet" marker, c emits a value in another context.
package ln

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

object c_2 {
    @JvmField val b: Any = Any()

    suspend fun c(context: CoroutineContext, value: Any?, countOrElement: Any?, block: suspend (Any?) -> Unit) =
        withContext(context) { block(value) }
}
