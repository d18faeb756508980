// Kotlin's SuspendLambda under the name app.ui.ShareContinuation extends; create takes and returns
// continuation.Continuation2.
package lambdas

import continuation.Continuation2
import kotlin.coroutines.Continuation

abstract class BaseContinuation(arity: Int, completion: Continuation2?) : SuspendBlockBase(arity, completion), Continuation2 {
    abstract fun create(value: Any?, completion: Continuation2): Continuation2

    final override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?>? =
        create(value, completion as? Continuation2 ?: object : Continuation2, Continuation<Any?> by completion!! {})
}
