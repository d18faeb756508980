// Kotlin's Function2 under the name compiled composable bodies (composer, changed flags) implement.
package functions

interface TwoArgFunction : kotlin.Function2<Any?, Any?, Any?>
