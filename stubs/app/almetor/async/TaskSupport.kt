// Stand-ins for library types and calls that CoroutineTasks' library branches use in compiled form (explicit continuations).
package app.almetor.async

import kotlinx.coroutines.Job
import lambdas.suspendCall
import kotlin.coroutines.Continuation

/** The text-input session owner that a platform text-input session runs for (task 0). */
interface LifecycleConsumer

/** Kotlin's internal exception for a Nothing-returning call that returned. */
class KotlinNothingValueException : RuntimeException()

/** Job.join in compiled form. */
fun Job.join(cont: Continuation<Any?>): Any? = suspendCall(cont) { join() }

/** ProducerScope.trySend under its short name. */
fun kotlinx.coroutines.channels.ProducerScope<Any?>.f(value: Any?) = trySend(value)

/** MutableState's value setter as compiled code calls it. */
fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) {
    this.value = value
}
