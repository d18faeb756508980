// Plain stand-in for a Compose block type that only a library branch of app.dispatch.DispatchFunction (kind 6) restarts.
package app.callbacks

import app.compose.ComposeSession
import app.content.ContentLambda

interface ActionCallback {
    fun content(value: Any?, content: ContentLambda?, composer: ComposeSession, changed: Int)
}
