// Compose's rememberComposableLambda under the name compiled-Compose Java calls; hands on to k1.i_2.c.
package lambdas

import androidx.compose.runtime.Composer

object ComposableLambdaFactory {
    @JvmStatic fun create(key: Int, block: Any, composer: Composer): k1.d_2 = k1.i_2.c(key, block, composer)

    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): k1.d_2 = create(key, block, composer)
}
