// Plain stand-in for a library lookup under its short name (DispatchFunction2 kind 16, on no job's path): d gives the value at an index.
package en

fun interface e_2 {
    fun d(index: Int): Any?
}
