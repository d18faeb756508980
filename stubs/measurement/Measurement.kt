// Stands in for Google Play services' measurement internals (trigger registration, flags, logging, config), reached only by library branches.
package measurement

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.SparseArray

class ConfigStore {
    @JvmField val configsByApp = HashMap<String, Map<String, String>>()
}

/** Receives an analytics event before it is logged. */
interface EventInterceptor {
    fun sendEvent(param: String, origin: String, action: Bundle, startTime: Long)
}

class Flag<T>(private val value: T) {
    fun get(context: Any?): T = value
}

object Flags {
    /** Longest delay, in seconds, before trigger registration stops retrying. */
    @JvmField val triggerRetryLimit = Flag(8)
}

class Logger {
    class Level(private val priority: Int) {
        fun log(vararg args: Any?) { Log.println(priority, "Measurement", args.joinToString(" ")) }
    }

    @JvmField val error = Level(Log.ERROR)
    @JvmField val info = Level(Log.INFO)

    companion object {
        /** Marks a value that may be logged. */
        @JvmStatic fun wrap(value: String?): Any? = value
    }
}

class AppIdentity(val appId: String)

class TriggerStorage {
    class SavedBundle { @Volatile var value: Bundle? = null; fun store(bundle: Bundle) { value = bundle } }

    private val uriTimestamps = SparseArray<Long>()
    @JvmField val savedUris = SavedBundle()

    fun getUriTimestamps(): SparseArray<Long> = uriTimestamps
}

class MeasurementService(private val appId: String) {
    @JvmField val logger = Logger()
    @JvmField val storage = TriggerStorage()

    fun identity() = AppIdentity(appId)

    companion object {
        @JvmStatic fun requireInitialized(logger: Logger?) { checkNotNull(logger) { "Component not created" } }
        @JvmStatic fun requireStorageInitialized(storage: TriggerStorage?) { checkNotNull(storage) { "Component not created" } }
    }
}

class TriggerUri(@JvmField val uri: String, @JvmField val timestamp: Long, @JvmField val source: Int)

class TriggerRegistrar(@JvmField val service: Any?) {
    private val handler = Handler(Looper.getMainLooper())
    private val pending = ArrayList<TriggerUri>()
    @JvmField var registering = false
    @JvmField var retryDelaySeconds = 1
    @JvmField var retryTask: DelayedTask? = null

    fun checkThread() = check(Looper.myLooper() == handler.looper) { "Not on the measurement thread" }
    fun pendingTriggers(): MutableList<TriggerUri> = pending

    /** Takes the next pending trigger; there is no registration service here, so it stays queued. */
    fun processQueue() { registering = false }

    internal fun post(delayMs: Long, action: Runnable) { handler.postDelayed(action, delayMs) }
}

/** Runs the registrar's queue again after a delay. */
class DelayedTask(private val handle: TriggerRegistrar, private val service: MeasurementService, private val kind: Int) {
    fun schedule(delayMs: Long) = handle.post(delayMs) { handle.processQueue() }
}

class SpanFactory
