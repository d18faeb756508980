// Plain stand-in for a merged Compose foundation block (library branch of CredentialActionDispatcher, kind 7): kind 18 reads
// the node's pinnable container into ref; with no container here, ref keeps its value.
package o0

import kotlin.jvm.internal.w_2

class k_2(private val kind: Int, private val ref: w_2, private val node: Any?) : () -> Unit {
    override fun invoke() {}
}
