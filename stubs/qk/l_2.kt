// Kotlin's Function1 under its short name, as a Java-visible interface.
package qk

interface l_2 : kotlin.Function1<Any?, Any?>
