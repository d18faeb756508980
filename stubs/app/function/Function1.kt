// Kotlin's Function1 under the name app.function.Function1, as a Java-visible interface.
package app.function

interface Function1 : kotlin.Function1<Any?, Any?>
