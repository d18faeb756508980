// Plain stand-in for Material's sheet-hiding task (library branch of app.dispatch.DispatchTask, kind 0).
package app.dispatch

import kotlinx.coroutines.CoroutineScope
import material.ToggleState

class StartAlarmWithPhoneCallState(val kind: Int, completion: Any?, val sheet: ToggleState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.hide()
}
