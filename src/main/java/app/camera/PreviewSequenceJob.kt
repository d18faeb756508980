package app.camera

/**
 * Level sequence job. Mode 0 runs the timed steps. Mode 1 hands a new mode-0 job to runSequence.
 * Any other mode sets the level once. The create value must be a CameraController.
 */
class PreviewSequenceJob(
    @JvmField val color: Int,
    completion: gk.c_2?,
    @JvmField val mode: Int
) : ik.i_2(2, completion), qk.p_2 {

    @JvmField var label: Int = 0
    @JvmField var payload: Any? = null

    override fun create(value: Any?, completion: gk.c_2): gk.c_2 {
        return when (mode) {
            0 -> {
                val continuation = PreviewSequenceJob(color, completion, 0)
                continuation.payload = value
                continuation
            }
            1 -> {
                val continuation = PreviewSequenceJob(color, completion, 1)
                continuation.payload = value
                continuation
            }
            else -> {
                val continuation = PreviewSequenceJob(color, completion, 2)
                continuation.payload = value
                continuation
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> {
                (create(p1, p2 as gk.c_2) as PreviewSequenceJob).invokeSuspend(Unit)
            }
            1 -> {
                (create(p1, p2 as gk.c_2) as PreviewSequenceJob).invokeSuspend(Unit)
            }
            else -> {
                (create(p1, p2 as gk.c_2) as PreviewSequenceJob).invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // The payload carries the controller from create through every resume. Any other type fails this cast.
        val controller = payload as CameraController
        val entryLabel = label
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                // Sets the level, holds it for 250 ms, resets it to 0 and waits 150 ms.
                when (entryLabel) {
                    0 -> {
                        kotlin.a_2.c(result)
                        payload = controller
                        label = 1
                        if (controller.setLevel(color, this) == suspended) {
                            return suspended
                        }
                    }
                    1, 2, 3 -> kotlin.a_2.c(result)
                    4 -> {
                        kotlin.a_2.c(result)
                        return Unit
                    }
                    else -> {
                        a4.e_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // entryLabel is the label on entry. A fresh run (0) or a resume after setLevel (1)
                // performs the 250 ms pause, while labels 2 and 3 skip steps already done. For
                // example, resuming with label 3 goes straight to the 150 ms pause.
                if (entryLabel <= 1) {
                    payload = controller
                    label = 2
                    if (controller.pause(250L, this) == suspended) {
                        return suspended
                    }
                }
                // The reset to level 0 runs when entering with label 0, 1 or 2.
                if (entryLabel <= 2) {
                    payload = controller
                    label = 3
                    if (controller.setLevel(0, this) == suspended) {
                        return suspended
                    }
                }
                label = 4
                if (controller.pause(150L, this) != suspended) {
                    return Unit
                }
                return suspended
            }
            1 -> {
                if (entryLabel != 0) {
                    if (entryLabel != 1) {
                        a4.e_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    kotlin.a_2.c(result)

                    return Unit
                } else {
                    kotlin.a_2.c(result)
                    // The inner job reuses color as its level and has no completion of its
                    // own. runSequence resumes this job.
                    val inner = PreviewSequenceJob(color, null, 0)
                    label = 1
                    // If runSequence suspends, completion arrives through the label-1 branch;
                    // otherwise this job finishes here.
                    if (controller.runSequence(inner, this) == suspended) {
                        return suspended
                    }
                    return Unit
                }
            }
            else -> {
                if (entryLabel != 0) {
                    if (entryLabel != 1) {
                        a4.e_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    kotlin.a_2.c(result)

                    return Unit
                } else {
                    kotlin.a_2.c(result)

                    payload = controller
                    label = 1
                    // Unlike mode 0 there is no pause or reset. Completion arrives through the
                    // label-1 branch when setLevel suspends.
                    if (controller.setLevel(color, this) == suspended) {
                        return suspended
                    }
                    return Unit
                }
            }
        }
    }
}
