/*
 * Starts the camera preview on a surface texture when the collected value is true, reports true
 * through callback, then parks with hn.e0_2.h. create stores the collected Boolean in enabled, and
 * a false value ends at once without touching the camera. The state field records the resume
 * point: 1 after parking, 2 after a cleanup that follows no error, and 3 after a cleanup that
 * follows a failure, which is then rethrown. The cleanup is a ResumableLambda over owner and
 * callback, run through hn.e0_2.L with hn.v1_2.b.
 */
package app.camera

import android.graphics.SurfaceTexture
import app.alarm.ResumableLambda
import app.dispatch.DispatchFunction2

class StartPreviewJob(
    @JvmField val owner: CaptureController,
    @JvmField val texture: SurfaceTexture,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val rotation: Int,
    @JvmField val callback: DispatchFunction2,
    completion: gk.c_2?
) : ik.i_2(2, completion), qk.p_2 {

    @JvmField var failure: Throwable? = null
    @JvmField var state: Int = 0
    @JvmField var enabled: Boolean = false

    override fun create(value: Any?, completion: gk.c_2): gk.c_2 {
        val job = StartPreviewJob(owner, texture, width, height, rotation, callback, completion)
        job.enabled = value as Boolean
        return job
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as gk.c_2) as StartPreviewJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val enabledValue = enabled
        val continuationState = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        var error: Throwable? = null
        when (state) {
            0 -> {
                kotlin.a_2.c(result)
                // A false value returns without starting the preview or running cleanup.
                if (!enabledValue) return Unit
                // An IllegalArgumentException leaves error null and follows the success path to
                // cleanup. Any other throwable is stored and rethrown after cleanup.
                try {
                    owner.cameraSource.startPreview(texture, width, height, rotation)
                    callback.invoke(true)
                    enabled = enabledValue
                    state = 1
                    // Parks until the collector is cancelled; the cleanup below then runs.
                    hn.e0_2.h(this)
                    return continuationState
                } catch (exc: IllegalArgumentException) {
                    // logged below
                } catch (throwable: Throwable) {
                    error = throwable
                }
            }
            1 -> {
                try {
                    kotlin.a_2.c(result)
                    // A resume after parking always ends in an exception here, so it reaches the
                    // same catch handling and cleanup as the first run.
                    throw eh.n_2(0)
                } catch (exc: IllegalArgumentException) {
                    // logged below
                } catch (throwable: Throwable) {
                    error = throwable
                }
            }
            2 -> {
                kotlin.a_2.c(result)
                return Unit
            }
            3 -> {
                val matched = failure
                kotlin.a_2.c(result)
                // Rethrows the failure that was saved before cleanup, once cleanup has resumed
                // this job.
                throw matched!!
            }
            else -> {
                a4.e_2.t("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // kg.f_2.v is called only when no error was caught, and an exception from it joins the
        // failure path.
        if (error == null) {
            try {
                kg.f_2.v()
            } catch (throwable: Throwable) {
                error = throwable
            }
        }
        val cleanup = ResumableLambda(owner, callback, null, 13)
        val cause = error
        if (cause == null) {
            enabled = enabledValue
            state = 2
            if (hn.e0_2.L(hn.v1_2.b, cleanup, this) == continuationState) {
                return continuationState
            }
            return Unit
        }
        // The cause is saved in a field because a suspension in cleanup loses the local. State 3
        // rethrows it on resume.
        failure = cause
        enabled = enabledValue
        state = 3
        if (hn.e0_2.L(hn.v1_2.b, cleanup, this) != continuationState) {
            throw cause
        }
        return continuationState
    }
}
