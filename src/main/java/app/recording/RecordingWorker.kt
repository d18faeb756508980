package app.recording

import app.flow.CallStateTransform
import app.almetor.async.CoroutineTasks
import app.util.LoggerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class RecordingWorker(
    private val state: RecordingState,
    private val kind: Int
) {
    suspend fun run(arg: Any?) {
        when (kind) {
            0 -> {
                val conditions = arg as RecordingConditions
                val controller = state.captureController
                LoggerHolder.logger.log(conditions.enabled.toString())
                // Disabled conditions skip enabling and applying the flag.
                if (!conditions.enabled) {
                    controller.disable()
                    return
                }
                controller.enable(true)
                controller.applyFlag(conditions.flag)
            }
            else -> {
                val scope = arg as CoroutineScope
                val calls = state.callRepository
                // stateIn suspends until the first combined value, and the flow then stays shared
                // in this scope.
                val recording = combine(
                    calls.observeCallState(),
                    calls.observeConnection(),
                    CallStateTransform(1)
                ).stateIn(scope)

                // All three run as children of the scope, so cancelling the scope stops them
                // together.
                scope.launch { RecordingLauncher(state, 0).run() }
                scope.launch { CoroutineTasks(state, recording, 2).run(this) }
                scope.launch { RecordingLauncher(state, 1).run() }
            }
        }
    }
}
