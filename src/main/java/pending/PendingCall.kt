package pending

/** A deferred call: [target] handles [argument] when the call is run. */
class PendingCall(val target: Target, val argument: Any?) {
    fun interface Target {
        fun handle(argument: Any?): Any?
    }
}
