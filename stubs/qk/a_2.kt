// Kotlin's Function0 under its short name, as a Java-visible interface.
package qk

interface a_2 : kotlin.Function0<Any?>
