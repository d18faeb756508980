// Plain stand-in for a merged library's background-drawing lambda (the draw block the compiled background modifier
// remembers): fills the area behind the content with the background colour.
package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

@Suppress("UNUSED_PARAMETER")
class ModifierHelperLambda(private val backgroundColor: Long, onClick: functions.ZeroArgFunction?, newestFirst: Boolean) : functions.OneArgFunction {
    override fun invoke(scope: Any?): Any? {
        (scope as DrawScope).drawRect(Color(backgroundColor.toULong()))
        return Unit
    }
}
