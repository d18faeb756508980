// Plain stand-in for the Compose host block that a library branch of app.dispatch.DispatchFunction (kind 0) restarts;
// no job's path builds it, so it draws nothing.
package app.dispatch

import app.compose.ComposeSession
import app.compose.StateValue
import app.content.ContentLambda
import app.host.HostState

object LayoutKt {
    @JvmStatic
    fun hostContent(state: HostState?, value: StateValue?, content: ContentLambda?, composer: ComposeSession, changed: Int) = Unit
}
