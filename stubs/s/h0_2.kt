// Plain stand-in for androidx.collection's MutableScatterSet under its short name (DispatchFunction2 kind 8, on no job's path).
package s

class h0_2 {
    @JvmField val elements = HashSet<Any?>()

    fun a(element: Any?) = elements.add(element)
}
