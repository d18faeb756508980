// Compose's rememberComposableLambda under its short name: the composable block, remembered at this place and
// updated to the latest block.
package k1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import c1.value

object i_2 {
    @JvmStatic
    fun c(key: Int, block: Any, composer: Composer): d_2 = composer.value { d_2(rememberComposableLambda(key, true, handOn(block))) }
}
