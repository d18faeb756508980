// Plain stand-ins for library internals that app.dispatch.ActionDispatcher's merged library branches name in its own package: Material's sheet-hiding task (kind 0) and WorkManager's network listener (kind 4).
package app.dispatch

import kotlinx.coroutines.CoroutineScope
import sheets.SheetController

class SheetTask(val sheet: SheetController, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.hide()
}

interface NetworkStateListener
