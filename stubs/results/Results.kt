// Stands in for Play services callback plumbing: a result handed to a waiting caller, and a sink that stores a setup result.
package results

import clock.TrustedClock

/** A result delivered to a pending callback. */
class CallbackResult(@JvmField val value: Any?)

/** Hands a task result to its target; kind 10 stores it as the trusted clock's time client. */
class ResultSink(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        (target as TrustedClock).client = result
    }
}
