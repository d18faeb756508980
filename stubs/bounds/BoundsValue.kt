// Stand-in for Kotlin's CoroutineContext.plus under the recovered name bounds.BoundsValue.combine.
package bounds

import kotlin.coroutines.CoroutineContext

object BoundsValue {
    @JvmStatic
    fun combine(context: CoroutineContext, element: CoroutineContext): CoroutineContext = context + element
}
