// Kotlin's two-argument function interface under the name compiled composable bodies (composer, changed flags) implement.
package functions

interface Function2 : kotlin.Function2<Any?, Any?, Any?>
