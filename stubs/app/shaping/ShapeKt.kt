// Plain stand-in for the Compose block that a library branch of app.dispatch.DispatchFunction (kind 9) restarts; no
// job's path builds it, so it draws nothing.
package app.shaping

import app.compose.ComposeSession
import app.content.ContentLambda
import app.layout.FillSpec
import app.shapes.ShapeStore

object ShapeKt {
    @JvmStatic
    fun shape(store: ShapeStore?, fill: FillSpec?, content: ContentLambda?, composer: ComposeSession, changed: Int) = Unit
}
