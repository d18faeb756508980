// Compose ui's colorResource under the name compiled-Compose Java calls: the colour as Compose packs it in a long.
package colors

import androidx.compose.ui.res.colorResource
import c1.value

object ColorResources {
    @JvmStatic fun colorResource(id: Int, composer: runtime.Composer): Long = composer.value { colorResource(id) }.value.toLong()
}
