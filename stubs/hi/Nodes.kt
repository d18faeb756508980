// Stand-in for Firebase Realtime Database's node internals (obfuscated forms): a node wraps a value, n_2 an indexed node, r_2 a named child.
package hi

/** A database node: a Map of children or a leaf value. */
class Node(@JvmField val value: Any?) {
    fun g(key: zh.f_2): Node = Node((value as? Map<*, *>)?.get(key.a))
}

class n_2(@JvmField val a: Node) {
    companion object {
        @JvmStatic fun d(node: Node): n_2 = n_2(node)
    }
}

class r_2(@JvmField val a: zh.f_2, @JvmField val b: Node)
