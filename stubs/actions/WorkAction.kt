// Plain stand-in for a WorkManager action on one work id (library branch of app.dispatch.ActionDispatcher): kind 24 cancels that work in the database.
package actions

import java.util.UUID
import work.WorkController

class WorkAction(val kind: Int, val controller: WorkController, val id: UUID) : () -> Any? {
    override fun invoke(): Any? = controller.store.workSpecDao().setCancelledState(id.toString())
}
