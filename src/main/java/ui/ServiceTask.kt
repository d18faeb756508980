package ui

import app.component.RecordingServiceFactory
import com.renlatra.almetor.notifications.FcmMessagingService
import kotlinx.coroutines.CoroutineScope

/** The messaging service's background steps; kind 12 stops ringing for a call that has ended. */
class ServiceTask(private val kind: Int, continuation: Any?, private val service: FcmMessagingService) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (service.generatedComponent() as RecordingServiceFactory).component.createNotificationHelper().stop()
    }
}
