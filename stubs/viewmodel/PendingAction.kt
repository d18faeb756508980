// Plain stand-in for Material's sheet-expanding task (library branch of app.dispatch.DispatchTask's default kind).
package viewmodel

import kotlinx.coroutines.CoroutineScope
import material.BottomSheetHolder

class PendingAction(val sheet: BottomSheetHolder, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.expand()
}
