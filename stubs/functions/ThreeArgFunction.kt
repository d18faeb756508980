// Kotlin's Function3 under the name compiled composable bodies with a scope (scope, composer, changed flags) implement.
package functions

interface ThreeArgFunction : Function3<Any?, Any?, Any?, Any?>
