// kotlinx.coroutines' awaitClose, given its close action in the compiled form the recovered code hands it: a Function0
// whose result is dropped. Hands on to the served awaitClose.
package kotlinx.coroutines.channels

suspend fun ProducerScope<*>.awaitClose(block: Function0<Any?>) = awaitClose { block() }
