// Plain stand-in for a kotlinx.serialization SerialDescriptor that b9.w_2.k and wn.n1_2 build (a library branch of app.callbacks.DispatchFunction, kind 18): a name, a
// kind and element descriptors, none of them optional or nullable.
package un

class Descriptor(@JvmField val name: String, @JvmField val kind: g_2?, @JvmField val elements: Array<e_2>) : e_2 {
    override fun i(index: Int): Boolean = false

    override fun h(index: Int): e_2 = elements[index]

    override fun c(): Boolean = false
}
