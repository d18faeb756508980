// Plain stand-in for the Compose block that a library branch of app.dispatch.DispatchFunction (kind 12) restarts;
// no job's path builds it, so it draws nothing.
package app.lifecycle

import app.compose.ComposeSession
import app.functions.OneArgFunction
import app.zoom.ZoomSpec

object ZoomKt {
    @JvmStatic
    fun zoomView(owner: androidx.lifecycle.v_2?, spec: ZoomSpec?, content: OneArgFunction?, composer: ComposeSession, changed: Int) = Unit
}
