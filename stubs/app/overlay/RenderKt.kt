// Plain stand-in for the map block that a library branch of app.dispatch.DispatchFunction (kind 7) restarts; maps are
// not served, so it draws nothing.
package app.overlay

import app.compose.ComposeSession
import app.functions.ZeroArgFunction
import app.render.MapRenderer
import app.theme.ThemeSpec

object RenderKt {
    @JvmStatic
    fun render(renderer: MapRenderer?, theme: ThemeSpec?, content: ZeroArgFunction?, composer: ComposeSession, changed: Int) = Unit
}
