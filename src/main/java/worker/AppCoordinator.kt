package worker

import com.renlatra.almetor.service.AlmeTorService
import kotlinx.coroutines.CompletableDeferred

/** Hands the running service to the jobs that wait for it; attach is called once the service is created. */
class AppCoordinator {
    private val service = CompletableDeferred<AlmeTorService>()

    suspend fun attach(service: AlmeTorService) {
        this.service.complete(service)
    }
}
