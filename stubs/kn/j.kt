// FlowCollector under its short name kn.j; i is emit in compiled form.
package kn

interface j : kotlinx.coroutines.flow.FlowCollector<Any?> {
    fun i(value: Any?, cont: kotlin.coroutines.Continuation<Any?>): Any? = lambdas.suspendCall(cont) { emit(value) }
}
