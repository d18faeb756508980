package app.camera

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Emits the controller's usable USB devices as they change. */
internal class ControllerFlowBlock(private val controller: CaptureController, completion: Any?) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emitAll(controller.eventFlow())
}
