// Kotlin's Continuation (kotlin.coroutines) under its short names; the interface is the Java-visible one.
package gk

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

interface Continuation : kotlin.coroutines.Continuation<Any?>

typealias c_2 = kotlin.coroutines.Continuation<Any?>?

/** Hands a real continuation to Java code that takes a gk.Continuation. */
class ContinuationRef(private val delegate: kotlin.coroutines.Continuation<Any?>) : Continuation {
    override val context: CoroutineContext get() = delegate.context
    override fun resumeWith(result: Result<Any?>) = delegate.resumeWith(result)
}

/** EmptyCoroutineContext. */
object h_2 {
    @JvmField val a: CoroutineContext = EmptyCoroutineContext
}
