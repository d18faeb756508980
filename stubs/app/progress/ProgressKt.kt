// Plain stand-in for the Compose block that a library branch of app.dispatch.DispatchFunction (kind 8) restarts; no
// job's path builds it, so it draws nothing.
package app.progress

import app.compose.ComposeSession
import app.compose.SetupState
import app.content.ContentLambda
import app.layout.Decoration

object ProgressKt {
    @JvmStatic
    fun progress(modifier: Decoration?, state: SetupState?, content: ContentLambda?, composer: ComposeSession, changed: Int) = Unit
}
