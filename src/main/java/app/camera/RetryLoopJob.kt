/*
 * Loops forever over the camera source's recording state, converted by TransformingFlow mode 5 and
 * kn.n_2.l, and sends each recognised gesture to the collector. The step field names the resume
 * point after a suspension, and next drives the loop between resumes. The fields channel, state,
 * count and attempt hold the locals that must survive suspension. Each gesture first waits for a
 * transition. It then runs up to three DelayedCheckJob checks through hn.e0_2.N with 1000, 350 and
 * 1000 ms, and whether each result is null decides which event is sent.
 */
package app.camera

import app.call.TransformingFlow

/**
 * Flow body that turns the transitions of the camera source's state into
 * [LongPress], [SingleClick] and [DoubleClick] events.
 */
class RetryLoopJob(
    @JvmField val owner: CaptureController,
    completion: gk.c_2?
) : ik.i_2(2, completion), qk.p_2 {

    /**
     * The converted state stream, kept across suspensions so that each resumed step can read it
     * back into events.
     */
    @JvmField var channel: kn.i_2? = null
    /**
     * Saved value of released, which is 1 when the first release check returned non-null.
     */
    @JvmField var state: Int = 0
    /**
     * Saved value of pressedAgain, which records whether the second-press check returned non-null.
     */
    @JvmField var count: Int = 0
    /**
     * Saved value of releasedAgain, which records whether the second release check returned
     * non-null.
     */
    @JvmField var attempt: Int = 0
    /**
     * The resume point. 0 starts fresh, and 1 to 10 name the call that suspended. Any other value
     * ends with null.
     */
    @JvmField var step: Int = 0
    /**
     * The flow collector, passed in as the value to create and cast back on every resume.
     */
    @JvmField var collector: Any? = null

    override fun create(value: Any?, completion: gk.c_2): gk.c_2 {
        val job = RetryLoopJob(owner, completion)
        job.collector = value
        return job
    }

    /**
     * Returns COROUTINE_SUSPENDED whatever the body returns, because the body leaves its loop only
     * by suspending.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1, p2 as gk.c_2) as RetryLoopJob).invokeSuspend(Unit)
        return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val flowCollector = collector as kn.j
        val continuationState = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        var suspendableResult: Any? = result
        var events: kn.i_2? = null
        var released = 0
        var pressedAgain = 0
        var releasedAgain = 0
        var next: Int
        // Restores the saved locals for the resume point and picks where the loop continues. For
        // example, step 5 restores released and continues at next 5 to read the second-press
        // result.
        when (step) {
            0 -> {
                kotlin.a_2.c(suspendableResult)
                events = kn.n_2.l(TransformingFlow(owner.cameraSource.recordingState, 5))
                next = 1
            }
            1 -> {
                events = channel
                kotlin.a_2.c(suspendableResult)
                next = 2
            }
            2 -> {
                events = channel
                kotlin.a_2.c(suspendableResult)
                next = 3
            }
            3 -> {
                released = state
                events = channel
                kotlin.a_2.c(suspendableResult)
                next = 4
            }
            // After an event or a final release wait, the gesture is done and the loop starts
            // over.
            4, 6, 8, 10 -> {
                events = channel
                kotlin.a_2.c(suspendableResult)
                next = 0
            }
            5 -> {
                released = state
                events = channel
                kotlin.a_2.c(suspendableResult)
                next = 5
            }
            7 -> {
                pressedAgain = count
                released = state
                events = channel
                kotlin.a_2.c(suspendableResult)
                next = 6
            }
            9 -> {
                releasedAgain = attempt
                pressedAgain = count
                released = state
                events = channel
                kotlin.a_2.c(suspendableResult)
                next = 7
            }
            else -> {
                a4.e_2.t("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            when (next) {
                // back to waiting for the first transition
                0 -> next = 1
                1 -> {
                    // Every field is written before each suspending call, because a suspension
                    // returns out of this method and the resume rebuilds its locals from these
                    // fields.
                    collector = flowCollector
                    channel = events
                    step = 1
                    if (kn.n_2.q(events, ButtonStatePredicate(2, null, 0), this) == continuationState) {
                        return continuationState
                    }
                    next = 2
                }
                2 -> {
                    val releaseCheck = DelayedCheckJob(events, null, 0)
                    collector = flowCollector
                    channel = events
                    step = 2
                    suspendableResult = hn.e0_2.N(1000L, releaseCheck, this)
                    if (suspendableResult == continuationState) {
                        return continuationState
                    }
                    next = 3
                }
                3 -> {
                    // A null result leads to LongPress followed by awaitRelease. A non-null result
                    // goes on to the second-press check with 350 ms.
                    released = if (suspendableResult != null) 1 else 0
                    if (released == 0) {
                        collector = flowCollector
                        channel = events
                        state = released
                        step = 3
                        if (flowCollector.i(LongPress, this) == continuationState) {
                            return continuationState
                        }
                        next = 4
                    } else {
                        val secondPressCheck = DelayedCheckJob(events, null, 1)
                        collector = flowCollector
                        channel = events
                        state = released
                        step = 5
                        suspendableResult = hn.e0_2.N(350L, secondPressCheck, this)
                        if (suspendableResult == continuationState) {
                            return continuationState
                        }
                        next = 5
                    }
                }
                4 -> {
                    collector = flowCollector
                    channel = events
                    state = released
                    step = 4
                    if (awaitRelease(events, this) == continuationState) {
                        return continuationState
                    }
                    next = 0
                }
                5 -> {
                    // A null result sends SingleClick and goes back to waiting for a first
                    // transition. A non-null result runs the second release check.
                    pressedAgain = if (suspendableResult != null) 1 else 0
                    if (pressedAgain == 0) {
                        collector = flowCollector
                        channel = events
                        state = released
                        count = pressedAgain
                        step = 6
                        if (flowCollector.i(SingleClick, this) == continuationState) {
                            return continuationState
                        }
                        next = 1
                    } else {
                        val secondReleaseCheck = DelayedCheckJob(events, null, 2)
                        collector = flowCollector
                        channel = events
                        state = released
                        count = pressedAgain
                        step = 7
                        suspendableResult = hn.e0_2.N(1000L, secondReleaseCheck, this)
                        if (suspendableResult == continuationState) {
                            return continuationState
                        }
                        next = 6
                    }
                }
                6 -> {
                    // A non-null result sends DoubleClick. A null result sends LongPress and then
                    // waits through awaitRelease before starting over.
                    releasedAgain = if (suspendableResult != null) 1 else 0
                    collector = flowCollector
                    channel = events
                    state = released
                    count = pressedAgain
                    attempt = releasedAgain
                    if (releasedAgain != 0) {
                        step = 8
                        if (flowCollector.i(DoubleClick, this) == continuationState) {
                            return continuationState
                        }
                        next = 0
                    } else {
                        step = 9
                        if (flowCollector.i(LongPress, this) == continuationState) {
                            return continuationState
                        }
                        next = 7
                    }
                }
                else -> {
                    collector = flowCollector
                    channel = events
                    state = released
                    count = pressedAgain
                    attempt = releasedAgain
                    step = 10
                    if (awaitRelease(events, this) == continuationState) {
                        return continuationState
                    }
                    next = 0
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun awaitRelease(events: kn.i_2?, completion: ik.i_2): Any? {
            return kn.n_2.q(events, ButtonStatePredicate(2, null, 1), completion)
        }
    }
}
