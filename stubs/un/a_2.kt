// Plain stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder under its short name, as a library branch of app.callbacks.DispatchFunction (kinds 18, 22, 23)
// fills it: its elements by name and its annotations (b).
package un

class a_2(@JvmField val serialName: String) {
    @JvmField val elements = LinkedHashMap<String, e_2>()
    @JvmField var b: List<Any?> = emptyList()

    companion object {
        /** Adds an element. */
        @JvmStatic fun a(builder: a_2, name: String, descriptor: e_2) {
            builder.elements[name] = descriptor
        }
    }
}
