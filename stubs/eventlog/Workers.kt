// Stands in for Crashlytics' background worker: one thread that runs the event log's writes in order.
package eventlog

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class Workers {
    @JvmField val queue: ExecutorService = Executors.newSingleThreadExecutor { Thread(it, "eventlog").apply { isDaemon = true } }
}
