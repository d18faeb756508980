package app.call3

import app.call.TransformingFlow
import app.events.EventCollector
import com.renlatra.almetor.calls.service.AlmeTorConnectionService
import kn.n_2

class ServiceStartCoroutine(private val service: AlmeTorConnectionService) {

    suspend fun observeEvents() {
        AlmeTorConnectionService.events.b(EventCollector(service, 3))
    }

    suspend fun collectIncomingCalls() {
        val incomingFlow = TransformingFlow(service.callRepository.buildIncomingFlow(), 17)
        n_2.p(incomingFlow)
        // Runs only after the call above returns, so queued requests wait for it.
        service.requestQueue.b(service)
    }

}
