/*
 * Waits through kn.n_2.r on the flow as converted by TransformingFlow, then calls kg.f_2.g and
 * finishes. Mode 0 uses conversion 6 on the flow as it stands. Mode 1 first loops on flow.l with
 * false until it returns true, then waits on conversion 7. Label moves to 1 before the wait, so a
 * resume skips straight to the final call.
 */
package app.camera

import app.call.TransformingFlow

class WaitForReleaseJob(
    @JvmField val flow: kn.n1_2<Any?>,
    completion: gk.c_2?,
    @JvmField val mode: Int
) : ik.i_2(2, completion), qk.p_2 {

    @JvmField var label: Int = 0

    /**
     * Each copy keeps flow and mode, and the value passed in is not used.
     */
    override fun create(value: Any?, completion: gk.c_2): gk.c_2 {
        return when (mode) {
            0 -> {
                WaitForReleaseJob(flow, completion, 0)
            }
            else -> {
                WaitForReleaseJob(flow, completion, 1)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> {
                (create(p1, p2 as gk.c_2) as WaitForReleaseJob).invokeSuspend(Unit)
            }
            else -> {
                (create(p1, p2 as gk.c_2) as WaitForReleaseJob).invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (mode) {
            0 -> {
                // Label 1 means the wait already ran and this is its resume. Any other non-zero
                // label returns null.
                if (label != 0) {
                    if (label != 1) {
                        a4.e_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    kotlin.a_2.c(result)
                } else {
                    kotlin.a_2.c(result)
                    val convertedFlow = TransformingFlow(flow, 6)
                    label = 1
                    if (kn.n_2.r(convertedFlow, this) == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                        return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    }
                }
                // Reached both straight after a wait that did not suspend and on a resume with
                // label 1.
                kg.f_2.g()
                return Unit
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        a4.e_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    kotlin.a_2.c(result)
                } else {
                    kotlin.a_2.c(result)
                    // Reset the state to false before waiting.
                    do {
                        // Reads the current value and passes it with false to flow.l. A false
                        // return from l causes another read and another try.
                        val current = flow.value
                    } while (!flow.l(current, false))
                    val convertedFlow = TransformingFlow(flow, 7)
                    label = 1
                    if (kn.n_2.r(convertedFlow, this) == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                        return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    }
                }
                kg.f_2.g()
                return Unit
            }
        }
    }
}
