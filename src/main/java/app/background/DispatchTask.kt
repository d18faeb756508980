/*
 * Runs one of many unrelated background jobs. The kind given at construction picks a branch in
 * run, and that branch casts the untyped slots first, second and third to the types it needs. A
 * caller must pair each kind with matching argument types, or run throws ClassCastException. Most
 * branches just unwrap their arguments and forward them. The final branch starts a worker and
 * registers a kind 14 instance as its completion listener. These two branches cooperate through
 * the manager's maps, and both take the manager.k lock to do so.
 */
package app.background

import app.background.o_2
import app.background.q_2
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.media.AudioTrack
import android.os.Handler
import android.util.Log
import android.util.Pair
import android.view.ActionMode
import android.view.SurfaceControl
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.work.impl.WorkDatabase
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessagingService
import fo.s0_2
import h6.q0_2
import hn.j1_2
import java.io.IOException
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import o6.n0_2
import o6.t0_2
import rg.d1_2
import t5.v0
import tvi.webrtc.EglRenderer
import tvi.webrtc.VideoFileRenderer
import tvi.webrtc.VideoFrame

/**
 * The three slots have no fixed meaning of their own. Their meaning comes entirely from kind, and
 * nothing checks them before run casts them.
 */
class DispatchTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Runnable {

    override fun run() {
        // Any kind outside 0 to 14 falls into the else branch, so an unexpected value is handled
        // as a work start request rather than rejected.
        when (kind) {
            0 -> {
                val service = first as FirebaseMessagingService;
                val intent = second as Intent
                val taskCompletionSource = third as TaskCompletionSource<Void>;

                try {
                    service.b(intent);
                } finally {
                    // Running this in finally means waiters on the task are released with a null
                    // result even when the service's b throws.
                    taskCompletionSource.setResult(null);
                }
            }
            1 -> {
                val holder = first as ei.g_2
                val callback = second as fo.g_2
                val call = holder.b as fo.n_2
                // When call.b.d() returns true, the callback's J receives an IOException with the
                // message Canceled in place of the value in third. Otherwise f receives third cast
                // to s0_2.
                if (call.b.d()) {
                    callback.J(call, IOException("Canceled"));
                } else {
                    callback.f(call, (third as s0_2));
                }
            }
            // Forwards the Throwable in third to J, unwrapping the holder to its call in the same
            // way as kind 1.
            2 -> {
                (second as fo.g_2).J(
                    (first as ei.g_2).b as fo.n_2, third as Throwable
                );
            }
            3 -> {
                var db = first as WorkDatabase;
                val workSpecId = second as String;
                var enqueue = third as y9.q_2;
                val dao = db.w()
                // Queries ids through the DAO from db.w() with workSpecId, then passes each one to
                // ga.f_2.a with enqueue. An empty result does nothing.
                var w = wk.a0_2.b0(dao.a, true, false, a1.h0_2(workSpecId, 14)) as List<String>;
                for (workSpec in w) {
                    ga.f_2.a(enqueue, workSpec);
                }
            }
            4 -> {
                val task = first as kh.s_2
                val key = second as String?
                val value = third as String?

                val attrAppender = task.g
                try {
                    val kv = (task.g.d.d as o_2)

                    kv.k(key, value)
                } catch (ex: IllegalArgumentException) {
                    val ctx = attrAppender.a
                    val hasDebug =
                        ctx != null && 0 != (ctx.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)
                    if (!hasDebug) {
                        Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null)
                    } else {
                        throw ex
                    }
                }
            }

            5 -> {
                val syncState = first as k2.d_2
                val surfaceView = second as SurfaceView
                val onComplete = third as a5.e_2

                val csrc = surfaceView.getRootSurfaceControl()
                // Without a root surface control nothing happens, and onComplete is never run.
                if(csrc !== null) {
                    val syncGroup = a3.a_2.l();
                    // The group is stored on syncState before csrc is added. The add result goes
                    // to wk.a0_2.z, and only after that do onComplete and a3.d_2.v run with a
                    // fresh Transaction.
                    syncState.b = syncGroup
                    val flag = syncGroup.add(csrc, m8.e0_2(0))
                    wk.a0_2.z(flag)
                    onComplete.run()
                    a3.d_2.v(csrc, SurfaceControl.Transaction());
                }
            }

            6 -> {
                val overlay = first as o0.g_2;
                val cb = overlay.a.startActionMode(o0.n_2(second as o0.e_2), ActionMode.TYPE_FLOATING)
                // The started action mode is kept on the overlay
                overlay.h = cb
                // A null action mode means none was started, so the object in third is closed
                // instead of being left open.
                if (cb == null) {
                    (third as o0.f_2).close()
                }
            }

            7 -> {
                val request = first as o5.i_2
                val loadState = second as ye.b_2
                val busyExecutor = third as ThreadPoolExecutor

                try {
                    val l = y9.s_2.B(request.a)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val loader = l.b as o5.n_2
                    // The executor is assigned while holding loader.d's monitor, before loading
                    // starts with a callback built from loadState and the same executor.
                    synchronized(loader.d) {
                        loader.f = busyExecutor
                    }
                    (l.b as o5.e_2).a(o5.h_2(loadState, busyExecutor))
                } catch (e: Throwable) {
                    loadState.C(e)
                    busyExecutor.shutdown()
                }
            }

            8 -> {
                val h = first as n0_2
                val listBuilder = second as rg.d0_2;
                val readingPeriod = third as v6.a0_2?
                val collector = h.c
                val queue: d1_2 = listBuilder.g()
                val tracker = collector.d
                val player: q0_2 = collector.r
                // tracker.b gets the queue passed through rg.h0_2.F. Only a non-empty queue
                // updates e, which becomes the first entry, and f, which becomes readingPeriod. An
                // empty queue leaves both unchanged.
                tracker.b = rg.h0_2.F(queue)
                if (!queue.isEmpty()) {
                    tracker.e = queue.get(0) as v6.a0_2
                    tracker.f = readingPeriod
                }
                // tracker.d is computed from player, b, e and a only while it is still null.
                // tracker.S then always runs with player.l().
                if ((tracker.d as v6.a0_2?) == null) {
                    tracker.d = q_2.B(player, tracker.b as rg.h0_2, tracker.e as v6.a0_2?, tracker.a as h6.s0_2?)
                }
                tracker.S((player as o6.a0_2).l())
            }
            9 -> {
                val dataSourceRpc = first as t0_2
                val cb = second as Pair<Int, v6.a0_2>
                (dataSourceRpc.b.i as p6.e_2).z(cb.first, cb.second, third as v6.w_2)
            }

            10 -> {
                releaseAudioTrack()
            }

            11 -> {
                val transition = third as t5.f_2
                (first as ViewGroup).endViewTransition(second as View)
                (transition.c.a_3 as v0).c(transition)
            }

            12 -> {
                EglRenderer.g(first as EglRenderer, second as CountDownLatch, third as EglRenderer.FrameListener)
            }

            13 -> {
                VideoFileRenderer.c(
                    first as VideoFileRenderer,
                    second as VideoFrame.I420Buffer,
                    third as VideoFrame
                )
            }

            // This is the completion listener attached by the else branch. needsReschedule stays
            // true when get is interrupted or fails, so only a successful get can make it false.
            14 -> {
                val manager = first as y9.c_2
                val future = second as r3.k_2
                val cb = third as y9.b0_2
                var needsReschedule = true
                try {
                    needsReschedule = (future.b.get() as Boolean)
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                synchronized(manager.k) {
                    val workGenerationalId = a.a_2.l(cb.a)
                    val workSpecId = workGenerationalId.a
                    val wrapper = manager.c(workSpecId)
                    // The reference comparison means manager.b runs only if the id still maps to
                    // this exact worker. A different worker stored under the same id is left in
                    // place.
                    if (wrapper === cb) {
                        manager.b(workSpecId)
                    }
                    x9.v_2.d().a(
                        y9.c_2.l,
                        y9.c_2::class.java.getSimpleName() + " " + workSpecId + " executed; reschedule = " + needsReschedule
                    )
                    // Every registered listener is told the id and reschedule flag while manager.k
                    // is still held.
                    for (listener in manager.j as ArrayList<y9.a_2>) {
                        listener.d(workGenerationalId, needsReschedule)
                    }
                }
            }

            else -> {
                // Starts work for one id. The stored spec is loaded through db.o using the lookup,
                // and the worker is created and tracked only when the spec exists and no worker is
                // already tracked for the id.
                val w = first as wl.c_2
                val input = (second as y9.h_2)

                val manager = (w.b as y9.c_2)

                val workGenerationalId = input.a
                val workSpecId = workGenerationalId.a

                val workSpecIdAndGenerationOnly: MutableList<Any> = ArrayList<Any>()
                val db = manager.e
                val lookup = fh.f_2(manager, workSpecIdAndGenerationOnly, workSpecId, 1)
                val workSpec = db.o(ab.e_2(lookup, 7)) as fa.o_2?
                if (workSpec != null) {
                    val tag: String = y9.c_2.l;
                    synchronized(manager.k) {
                        val isEnqueued: Boolean
                        // Entering the monitor already held on manager.k is allowed, because JVM
                        // monitors are reentrant.
                        synchronized(manager.k) {
                            isEnqueued = manager.c(workSpecId) != null
                        }
                        if (isEnqueued) {
                            // Work is already being processed.
                            // Add it to a set of pending workers.
                            val startStopTokens = manager.h.get(workSpecId) as MutableSet<y9.h_2>
                            // Compares the generation of an existing token with the requested one.
                            // For example, if the existing token has generation 2 and the input
                            // has generation 2, the input is added to the set. If the input has
                            // generation 3, k6.q_2(28, manager, input.a) is executed instead.
                            if (startStopTokens.iterator().next().a.b
                                == workGenerationalId.b
                            ) {
                                startStopTokens.add(input)
                                x9.v_2.d().a(tag, "Work $workGenerationalId is already enqueued for processing")
                            } else {
                                manager.d.d.execute(k6.q_2(28, manager, input.a))
                            }
                            return
                        }
                        // A spec whose stored generation t differs from the requested generation
                        // is not started. k6.q_2 is executed for it instead.
                        if (workSpec.t != workGenerationalId.b) {
                            // The stored WorkSpec has another generation than the requested one
                            manager.d.d.execute(k6.q_2(28, manager, input.a))
                            return
                        }
                        val builder = qh.c_2(
                            manager.b, manager.c, manager.d, manager,
                            manager.e, workSpec, workSpecIdAndGenerationOnly
                        )
                        val worker = y9.b0_2(builder)
                        val resultScope = worker.d.b
                        val job: j1_2 = hn.e0_2.d()
                        val resultFuture = w0.g_2.j(sk.a_2.I(resultScope, job), y9.z_2(worker, null, 1))
                        val listener = DispatchTask(manager, resultFuture, worker, 14)
                        val dispatcher = manager.d.d
                        // The listener can fire on the dispatcher at once, but kind 14 must
                        // acquire manager.k, which this thread holds until the maps below are
                        // filled. It therefore always sees the worker in manager.g.
                        resultFuture.b.addListener(listener, dispatcher)
                        // Keep track of the worker by its WorkSpec id
                        manager.g[workSpecId] = worker
                        // Add input to start stop tokens.
                        val workerInputTokens = HashSet<y9.h_2>()
                        workerInputTokens.add(input)
                        manager.h[workSpecId] = workerInputTokens
                    }
                    // Logged after leaving the lock, and only on the path that created a worker.
                    x9.v_2.d()
                        .a(y9.c_2.l, y9.c_2::class.java.getSimpleName() + ": processing " + workGenerationalId)

                } else {
                    x9.v_2.d().g(y9.c_2.l, "Didn't find WorkSpec for id $workGenerationalId")
                    // A missing spec is logged as a warning through g, and then k6.q_2 is executed
                    // with the id.
                    manager.d.d.execute(k6.q_2(28, manager, workGenerationalId))
                }
            }
        }
    }

    /**
     * Flushes and releases the track. Cleanup happens in finally, so it runs even if release
     * throws.
     */
    private fun releaseAudioTrack() {
        val track = first as AudioTrack
        val handler = second as Handler
        val latch = third as k6.n_2

        try {
            track.flush()
            track.release()
        } finally {
            // The latch task is posted only while the handler's looper thread is alive, because a
            // message posted to a dead thread's handler never runs.
            if (handler.looper.thread.isAlive()) {
                handler.post(q6.u_2(latch, 0))
            }
            // q6.y_2.r is a shared count protected by q6.y_2.p. Each release decrements it, and
            // the release that brings it to zero shuts down and clears q6.y_2.q. For example, when
            // r is 2 the first release leaves 1 and q stays, while the second reaches 0 and shuts
            // q down.
            synchronized(q6.y_2.p) {
                q6.y_2.r--
                if (q6.y_2.r == 0) {
                    val data = q6.y_2.q
                    data!!.shutdown()
                    q6.y_2.q = null
                }
            }
        }
    }
}
