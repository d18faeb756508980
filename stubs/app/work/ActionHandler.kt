// Plain stand-in for a Compose block type that only a library branch of app.dispatch.DispatchFunction (kind 2) restarts.
package app.work

import app.compose.ComposeSession
import app.content.ContentLambda

interface ActionHandler {
    fun content(value: Any?, content: ContentLambda?, composer: ComposeSession, changed: Int)
}
