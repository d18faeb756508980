// Kotlin's function interfaces (kotlin.jvm.functions) under Java-visible names.
package functions

interface ZeroArgFunction : Function0<Any?>, qk.a_2

interface UnaryFunction : kotlin.Function1<Any?, Any?>

interface OneArgFunction : kotlin.Function1<Any?, Any?>

interface Function1 : kotlin.Function1<Any?, Any?>

interface BinaryFunction : Function2<Any?, Any?, Any?>

interface FourArgFunction : Function4<Any?, Any?, Any?, Any?, Any?>
