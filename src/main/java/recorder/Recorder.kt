package recorder

import callbacks.ContextCallback
import com.renlatra.almetor.calls.CallHelper
import com.renlatra.almetor.service.AlmeTorService
import java.io.File
import kotlinx.coroutines.CompletableDeferred
import sources.SourceHolder

/** Background recorder: stores recordings through [storage] and writes them under [directory]. */
class Recorder(
    @JvmField val storage: SourceHolder,
    @JvmField val callback: ContextCallback,
    @JvmField val helper: CallHelper,
    @JvmField val directory: File
) {
    private val service = CompletableDeferred<AlmeTorService>()

    /** Hands the running service to the jobs that wait for it; called once the service is created. */
    suspend fun attach(service: AlmeTorService) {
        this.service.complete(service)
    }
}
