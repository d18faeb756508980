// Stands in for Play services' LocationRequest.Builder: collects the request's settings and builds the request.
package locationreq

class LocationSpec(val priority: Int, val interval: Long) {
    private var minInterval = interval
    private var maxDelay = 0L
    @JvmField var waitForAccurate = false
    @JvmField var minDistance = 0f

    fun setMinInterval(millis: Long): LocationSpec = apply { minInterval = millis }
    fun setMaxDelay(millis: Long): LocationSpec = apply { maxDelay = millis }
    fun build() = Request(priority, interval, minInterval, maxDelay, minDistance, waitForAccurate)

    data class Request(val priority: Int, val interval: Long, val minInterval: Long, val maxDelay: Long, val minDistance: Float, val waitForAccurate: Boolean)
}
