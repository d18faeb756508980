// Compose's drawBehind under the name compiled-Compose Java calls: [draw] runs with the DrawScope before the content.
package draw

import androidx.compose.ui.draw.drawBehind
import modifier.Modifier
import modifier.ModifierChain

object DrawModifiers {
    @JvmStatic
    fun drawBehind(target: Modifier, draw: functions.OneArgFunction): Modifier = ModifierChain(target.drawBehind { draw.invoke(this) })
}
