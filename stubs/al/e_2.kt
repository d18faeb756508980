// Plain stand-in for a merged Compose foundation block (library branch of CredentialActionDispatcher, kind 6): kind 14 reads
// the node's pinnable container into ref; with no container here, ref keeps its value.
package al

import kotlin.jvm.internal.w_2

class e_2(private val kind: Int, private val ref: w_2, private val node: Any?) : () -> Unit {
    override fun invoke() {}
}
