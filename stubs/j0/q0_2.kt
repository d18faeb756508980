// Plain stand-in for a Compose foundation block under its short name (a library branch of app.ui.ComposeLambdaInvoker,
// kind 8): it shows its content.
package j0

import androidx.compose.runtime.Composer
import c1.call

object q0_2 {
    @JvmStatic
    fun f(modifier: q1.p_2, style: u0.r0_2, content: k1.d_2, composer: Composer, changed: Int) = composer.call {
        content.invoke(androidx.compose.runtime.currentComposer, 1)
    }
}
