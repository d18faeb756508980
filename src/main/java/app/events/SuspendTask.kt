package app.events

import app.component.RecordingServiceFactory
import com.renlatra.almetor.notifications.FcmMessagingService
import contacts.ContactCache
import kotlinx.coroutines.CoroutineScope

/** The messaging service's blocking steps; kind 25 tells whether calls from the contact are muted now. */
class SuspendTask(
    private val service: FcmMessagingService,
    private val contactId: String,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val component = (service.generatedComponent() as RecordingServiceFactory).component
        return (component.contactCacheProvider.get() as ContactCache).isFresh(contactId)
    }
}
