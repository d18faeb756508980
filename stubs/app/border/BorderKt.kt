// Plain stand-in for the Compose foundation blocks that library branches of app.dispatch.DispatchFunction (kinds 10, 11)
// restart; no job's path builds them, so they draw nothing.
package app.border

import app.compose.ComposeSession
import app.content.ContentLambda
import app.functions.OneArgFunction
import app.layout.Decoration

object BorderKt {
    @JvmStatic
    fun borderBox(modifier: Decoration?, shape: ShapeSpec?, content: OneArgFunction?, composer: ComposeSession, changed: Int, flags: Int) = Unit

    @JvmStatic
    fun border(shape: ShapeSpec?, modifier: Decoration?, content: ContentLambda?, composer: ComposeSession, changed: Int) = Unit
}
