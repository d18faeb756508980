/*
 * Runs one suspending wait over the source stream, chosen by mode, as a two-state step that can be
 * resumed. invoke builds a fresh copy through create, which keeps source and mode and takes the
 * new completion, then runs that copy from label 0. On the first run label becomes 1 before the
 * wait starts, so a later resume lands in the label-1 branch and returns its result. Modes 0 and 2
 * wait through RetryLoopJob.awaitRelease, and mode 1 waits through kn.n_2.q with
 * ButtonStatePredicate(2, null, 0). RetryLoopJob builds these jobs with a null completion and
 * passes them to hn.e0_2.N.
 */
package app.camera

class DelayedCheckJob(
    @JvmField val source: kn.i_2?,
    completion: gk.c_2?,
    @JvmField val mode: Int
) : ik.i_2(2, completion), qk.p_2 {

    @JvmField var label: Int = 0

    /**
     * Each mode yields a copy with the same mode, and the value argument is ignored.
     */
    override fun create(value: Any?, completion: gk.c_2): gk.c_2 {
        return when (mode) {
            0 -> {
                DelayedCheckJob(source, completion, 0)
            }
            1 -> {
                DelayedCheckJob(source, completion, 1)
            }
            else -> {
                DelayedCheckJob(source, completion, 2)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> {
                (create(p1, p2 as gk.c_2) as DelayedCheckJob).invokeSuspend(Unit)
            }
            1 -> {
                (create(p1, p2 as gk.c_2) as DelayedCheckJob).invokeSuspend(Unit)
            }
            else -> {
                (create(p1, p2 as gk.c_2) as DelayedCheckJob).invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (mode) {
            0 -> {
                // Label 0 is a fresh start and label 1 is a resume after the wait. Any other label
                // returns null.
                if (label != 0) {
                    if (label != 1) {
                        a4.e_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    kotlin.a_2.c(result)

                    return result
                } else {
                    kotlin.a_2.c(result)

                    // Set before the wait so that, if it suspends, the resume goes to the label-1
                    // branch instead of starting a second wait.
                    label = 1
                    return RetryLoopJob.awaitRelease(source, this)
                }
            }
            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        a4.e_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    kotlin.a_2.c(result)

                    return result
                } else {
                    kotlin.a_2.c(result)

                    label = 1
                    return kn.n_2.q(source, ButtonStatePredicate(2, null, 0), this)
                }
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        a4.e_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    kotlin.a_2.c(result)

                    return result
                } else {
                    kotlin.a_2.c(result)

                    label = 1
                    return RetryLoopJob.awaitRelease(source, this)
                }
            }
        }
    }
}
