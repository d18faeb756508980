// Kotlin's Function2 under the name app.function.Function2, as a Java-visible interface.
package app.function

interface Function2 : kotlin.Function2<Any?, Any?, Any?>
