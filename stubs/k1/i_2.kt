// Compose's rememberComposableLambda under its short name: c(key, body, composer) is the composition's remembered
// composable lambda for a compiled-Compose body, updated to the body of each run.
package k1

import androidx.compose.runtime.internal.rememberComposableLambda
import c1.u_2
import c1.value

object i_2 {
    @JvmStatic
    fun c(key: Int, block: Any, composer: u_2): d_2 = d_2(composer.value { rememberComposableLambda(key, true, HandOn(block)) })
}
