// Compose's SaveableStateRegistry under its short name (DispatchFunction2 kind 19, on no job's path): b is canBeSaved.
package n1

fun interface g_2 {
    fun b(value: Any?): Boolean
}
