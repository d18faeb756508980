// kotlinx.serialization's SerialDescriptor under its short name (library branch of CredentialActionDispatcher, kind 8):
// i is isElementOptional, h getElementDescriptor, c isNullable.
package un

interface e_2 {
    fun i(index: Int): Boolean
    fun h(index: Int): e_2
    fun c(): Boolean
}
