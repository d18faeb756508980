// Kotlin's Function2 under its short name, as a Java-visible interface.
package qk

interface p_2 : kotlin.Function2<Any?, Any?, Any?>
