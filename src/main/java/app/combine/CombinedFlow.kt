package app.combine

import app.callstatus.CallStatusViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

/** The latest value of each flow, combined by [transform]. */
class CombinedFlow(flows: Array<Flow<Any?>>, transform: suspend (Array<Any?>) -> Any?) :
    Flow<Any?> by combine(*flows, transform = transform)

/** On each session event, the view model's UI state becomes the latest combined call state. */
class CombinedStateCollector(private val combined: Flow<Any?>, private val viewModel: CallStatusViewModel, private val scope: Any?) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.uiState.state.value = combined.first()
    }
}
