// Kotlin's function types under the names Function0 to Function3 in qk, as Java-visible interfaces.
package qk

interface Function0 : kotlin.Function0<Any?>

interface Function1 : kotlin.Function1<Any?, Any?>

interface Function2 : kotlin.Function2<Any?, Any?, Any?>

interface Function3 : kotlin.Function3<Any?, Any?, Any?, Any?>
