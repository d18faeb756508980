// Stand-in for a merged library class (obfuscated form): the image-dimension type, with Kotlin's CoroutineContext.plus (I) and roundToInt (M) and Dagger's provides-null check (g) as statics.
package sk

import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

interface a_2 {
    companion object {
        @JvmStatic fun I(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other
        @JvmStatic fun M(value: Float): Int = value.roundToInt()
        @JvmStatic fun g(value: Any?) { if (value == null) throw NullPointerException("Cannot return null from a non-@Nullable @Provides method") }
    }
}
