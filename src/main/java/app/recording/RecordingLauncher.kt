package app.recording

import app.camera.NoFileState
import app.util.ValuePair
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.scan

/**
 * Each kind runs one collector, and run suspends until that flow ends or is cancelled.
 */
class RecordingLauncher(
    private val state: RecordingState,
    private val kind: Int
) {
    suspend fun run() {
        when (kind) {
            // The scan seed is emitted first, so the first real state is paired with NoFileState.
            0 -> {
                // Pairs each file state with the one before it
                state.captureController.recordingFlowView()
                    .scan(ValuePair<Any?>(NoFileState, NoFileState)) { pair, value ->
                        ValuePair(pair.current, value)
                    }
                    .distinctUntilChanged()
                    .collect(RecordingCollector(state, 0))
            }
            // collectLatest cancels an unfinished worker run when the conditions change.
            1 -> {
                val calls = state.callRepository
                val p = state.policy
                combine(
                    calls.observeCallState(),
                    calls.observeConnection(),
                    p.recordingEnabled.asStateFlow(),
                    p.audioEnabled.asStateFlow(),
                    p.storageAvailable.asStateFlow(),
                    ConditionsTransform()
                )
                    .distinctUntilChanged()
                    .collectLatest { RecordingWorker(state, 0).run(it) }
            }
            2 -> state.callRepository.session.callStates().collect(RecordingCollector(state, 2))
            3 -> state.callRepository.observeCallState().collect(RecordingCollector(state, 3))
            4 -> state.callRepository.events.collect(RecordingCollector(state, 4))
            // Only waits until the recorder is ready.
            5 -> state.backgroundRecorder.awaitReady()
            // coroutineScope returns only after every child launched by the worker finishes.
            6 -> coroutineScope { RecordingWorker(state, 1).run(this) }
            else -> coroutineScope { RecordingJobs(state, 0).run(this) }
        }
    }
}
