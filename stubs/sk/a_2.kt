// Stand-in for a merged library class (obfuscated form): the image-dimension type, with Kotlin's CoroutineContext.plus (I) and roundToInt (M) and Dagger's provides-null check (g) as statics; K is accompanist's rememberMultiplePermissionsState.
package sk

import androidx.compose.runtime.Composer
import c1.value
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

interface a_2 {
    companion object {
        @JvmStatic fun I(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other
        @JvmStatic fun M(value: Float): Int = value.roundToInt()
        @JvmStatic fun g(value: Any?) { if (value == null) throw NullPointerException("Cannot return null from a non-@Nullable @Provides method") }

        @OptIn(ExperimentalPermissionsApi::class)
        /** The remembered state of [permissions]; [onResult] gets each request's answers by permission. */
        @JvmStatic
        fun K(permissions: List<String>, onResult: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int): od.a_2 =
            od.a_2(composer.value { rememberMultiplePermissionsState(permissions) { onResult(it) } })
    }
}
