// Kotlin's Function1 under the name app.functions.OneArgFunction, as a Java-visible interface.
package app.functions

interface OneArgFunction : Function1<Any?, Any?>
