// Kotlin's CoroutineContext under its short obfuscated name, as a Java-visible interface.
package `in`

interface c_2 : kotlin.coroutines.CoroutineContext
