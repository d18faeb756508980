// Kotlin's Function1 under its short name, as a Java-visible interface; it is a functions.Function1, the same type under the name other compiled code casts to.
package qk

interface l_2 : functions.Function1
