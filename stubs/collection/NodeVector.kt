// Compose's MutableVector with the content and size fields its Java callers read.
package collection

class NodeVector(@JvmField var content: Array<Any?>) {
    @JvmField
    var size = 0

    fun add(element: Any?): Boolean {
        if (size == content.size) content = content.copyOf(maxOf(16, size * 2))
        content[size++] = element
        return true
    }
}
