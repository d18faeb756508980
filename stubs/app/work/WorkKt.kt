// Plain stand-in for the Compose block that a library branch of app.dispatch.DispatchFunction (kind 1) restarts; no
// job's path builds it, so it draws nothing.
package app.work

import app.compose.ComposeSession
import app.work.query.QueryJob

object WorkKt {
    @JvmStatic
    fun show(job: QueryJob?, value: Any?, flags: Int, content: Any?, composer: ComposeSession, changed: Int) = Unit
}
