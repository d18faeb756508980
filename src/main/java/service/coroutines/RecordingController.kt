package service.coroutines

/** A unit of the service's background work; the service starts each one when it is created. */
interface RecordingController {
    suspend fun run()

    suspend fun start() = run()
}
