// Material3's LocalContentColor under its short name, read through c1.u_2.j as a u0.x0.
package u0

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.InternalComposeApi
import c1.LocalView

object z0_2 {
    @OptIn(InternalComposeApi::class)
    @JvmField val a = LocalView { composer -> x0(composer.consume(LocalContentColor).value.toLong()) }
}
