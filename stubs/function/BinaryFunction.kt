// Kotlin's two-argument function interface (kotlin.jvm.functions.Function2) under the name the app/blink updaters implement.
package function

interface BinaryFunction : Function2<Any?, Any?, Any?>
