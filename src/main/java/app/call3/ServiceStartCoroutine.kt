/*
 * Long-running work for the connection service, chosen by kind. Kind 0 observes the service's
 * events, and any other value collects incoming calls before handling the request queue.
 */
package app.call3

import app.call.TransformingFlow
import app.events.EventCollector
import com.renlatra.almetor.calls.service.AlmeTorConnectionService
import kn.n_2

class ServiceStartCoroutine(private val service: AlmeTorConnectionService, private val kind: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored.
     */
    constructor(service: AlmeTorConnectionService, continuation: Any?, kind: Int) : this(service, kind)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = if (kind == 0) observeEvents() else collectIncomingCalls()

    suspend fun observeEvents() {
        AlmeTorConnectionService.events.b(EventCollector(service, 3))
    }

    suspend fun collectIncomingCalls() {
        val incomingFlow = TransformingFlow(service.callRepository.buildIncomingFlow(), 17)
        n_2.p(incomingFlow)
        // Reached only after the incoming-call collection returns.
        service.requestQueue.b(service)
    }

}
