// Compose's rememberComposableLambda under its short name: the composable block of a compiled body, kept at its
// call site so that recomposing the caller does not replace it.
package k1

import androidx.compose.runtime.Composer

object i_2 {
    @JvmStatic
    fun c(key: Int, block: Any, composer: Composer): d_2 =
        composer.rememberedValue() as? d_2 ?: d_2(block, true, key).also { composer.updateRememberedValue(it) }
}
