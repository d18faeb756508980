// Plain stand-in for Compose's semantics modifier node (DispatchFunction2 kind 1, a library branch on no job's path): its
// properties block, applied once to a receiver.
package app.dispatch

class PropertyNode(@JvmField val properties: (w2.z_2) -> Unit) {
    @JvmField var applied = false
}
