// Plain stand-in for a lazy list block that a library branch of app.dispatch.DispatchFunction (kind 4) restarts; no
// job's path builds one, so it draws nothing.
package app.lists

import app.compose.ComposeSession
import app.functions.OneArgFunction

class ListState {
    fun items(keys: Array<Any?>?, content: OneArgFunction?, composer: ComposeSession, changed: Int) = Unit
}
