/*
 * Picks one of four suspend bodies by kind and runs it against a CallScreenModel when invoked as a
 * coroutine block. Kind 0 passes the model's alarmRequests and an AlarmRequestAction to kn.n_2.j,
 * kind 1 registers the phone account before calling readySignal.g, kind 2 acts on the app-button
 * keybinding, and any other kind stops the alarm caller.
 */
package app.alarm

import com.renlatra.almetor.calls.service.AlmeTorConnectionService
import com.renlatra.almetor.settings.model.KeybindingSettings
import yc.ButtonAction

// kind selects which of the four bodies runs
class AlarmCallCoroutine(
    private val kind: Int,
    private val outer: CallScreenModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The completion argument is dropped, so this behaves exactly like the two-argument form.
     */
    constructor(kind: Int, outer: CallScreenModel, completion: Any?) : this(kind, outer)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        when (kind) {
            0 -> {
                kn.n_2.j(outer.alarmRequests, AlarmRequestAction(0, null, outer))
            }
            1 -> {
                outer.phoneAccount.register()
                AlmeTorConnectionService.readySignal.g(Unit)
            }
            2 -> {
                val keybindings: KeybindingSettings = kn.n_2.p(outer.settingsRepository.keybindingStore.observe())
                when (keybindings.appButton) {
                    ButtonAction.RECORD -> {
                        outer.serviceAlarm.setRecording(true)
                    }
                    ButtonAction.ALARM -> {
                        outer.startAlarm(false)
                    }
                    ButtonAction.ALARM_AND_RECORD, ButtonAction.NONE -> {
                        outer.startAlarm(true)
                    }
                }
            }
            else -> {
                outer.alarmCaller.stop()
            }
        }
    }
}
