// Stand-ins for Compose UI platform types under their short names: b2_2.a holds a text-input session until it is cancelled; k1_2 is a drag block.
package p2

import kotlinx.coroutines.awaitCancellation
import lambdas.suspendCall
import kotlin.coroutines.Continuation

object b2_2 {
    @JvmStatic
    fun a(owner: Any?, state: Any?, cont: Continuation<Any?>): Any? = suspendCall(cont) { awaitCancellation() }
}

interface k1_2
