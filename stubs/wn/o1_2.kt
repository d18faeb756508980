// Plain stand-in for kotlinx.serialization's TripleSerializer under its short name, as a library branch of app.callbacks.DispatchFunction (kind 23) reads its three
// element serializers.
package wn

class o1_2(@JvmField val a: Element, @JvmField val b: Element, @JvmField val c: Element) {
    /** An element serializer: d() is its descriptor. */
    class Element(private val descriptor: un.e_2) {
        fun d(): un.e_2 = descriptor
    }
}
