// Stand-in for Firebase Realtime Database's DataSnapshot internals (obfuscated form): a location and the node read there.
package uh

import hi.Node
import hi.n_2
import hi.r_2

class a_2(@JvmField val b: Location, @JvmField val node: n_2) {
    /** The children in key order: b iterates them, c is this snapshot. */
    fun b(): Children = Children(
        ((node.a.value as? Map<*, *>) ?: emptyMap<Any?, Any?>()).entries
            .sortedBy { it.key.toString() }
            .map { r_2(zh.f_2(it.key.toString()), Node(it.value)) }
            .iterator(),
        this
    )

    fun c(): Any? = node.a.value

    class Children(@JvmField val b: Iterator<r_2>, @JvmField val c: Any?)

    /** A path in the database; a(child) is the path one level down. */
    class Location(@JvmField val path: String) {
        fun a(child: String): Location = Location(if (path.isEmpty()) child else "$path/$child")
    }
}
