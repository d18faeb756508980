/*
 * Implements one function object whose invoke runs one of 29 separate behaviours, chosen by opcode
 * at construction. Each branch casts captured and the argument p1 to the types it expects, so a
 * captured value paired with the wrong opcode fails with a ClassCastException when invoked. Most
 * branches return Unit after a side effect, while others return a computed value such as a string,
 * a Float delta or a list of query results. Any opcode outside 0 to 28 falls through to the last
 * branch.
 */
package app.dispatch

import android.media.MediaMuxer
import android.util.Log
import app.alarm.CallScreenModel
import app.alarm.SelectedContact
import app.analytics.Analytics
import app.capture.CaptureController
import app.connection.ConnectionTask
import app.contacts.OnlineContact
import app.encoder.SegmentRecorder
import app.errors.NonFatalException
import app.orientation.OrientationLock
import callflow.MicRouter
import io.LoggerHolder
import java.io.File
import java.util.concurrent.CancellationException

/**
 * Shared one-argument function whose behaviour is selected by [opcode];
 * [captured] holds the value the selected behaviour works on.
 */
class DispatchFunction2(val captured: Any?, val opcode: Int) : (Any?) -> Any? {

    /**
     * Builds an instance with opcode 14 around the given command, so invoking it formats edit
     * commands and marks this command as the current one; the session argument is not stored.
     */
    constructor(command: e3.g_2, session: s0.l_2) : this(command, 14)

    /**
     * Branch results differ: opcode 1 always returns false, opcodes 10 to 20, 23, 26 and 27 return
     * values, and the rest return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (opcode) {
            0 -> {
                val owner = captured as z0.g5_2
                // Opcodes 0, 17 and 18 each wrap their owner in a DisposeCallback, with selectors
                // 0, 2 and 4 respectively.
                return DisposeCallback(owner, 0)
            }
            1 -> {
                val receiver = captured as w2.z_2
                val node = p1 as PropertyNode
                // The node is marked applied before its properties run against the receiver, so
                // anything it triggers already sees it as applied.
                node.applied = true
                node.properties.invoke(receiver)
                o2.l_2.m(node)
                return false
            }
            2 -> {
                val source = captured as a5.h_2
                val request = p1 as u4.d_2
                source.e().execute(a5.a_2(source, request, 1))
                return Unit
            }
            3 -> {
                val lock = captured as OrientationLock
                val landscape = p1 as Boolean
                val activity = lock.activity
                if (landscape) {
                    // Android's requestedOrientation constants map 0 to landscape and 1 to
                    // portrait, so true locks landscape and false locks portrait.
                    activity.requestedOrientation = 0
                } else {
                    activity.requestedOrientation = 1
                }
                return Unit
            }
            4 -> {
                val model = captured as CallScreenModel
                val contact = p1 as OnlineContact
                // Each selection is posted as a new SelectedContact with the flag false, replacing
                // whatever the selection held before.
                model.selection.post(SelectedContact(contact, false))
                return Unit
            }
            5 -> {
                val target = captured as b9.r_2
                target.i = p1 as m9.b_2
                return Unit
            }
            6 -> {
                (captured as c1.b0_2).y(p1)
                return Unit
            }
            7 -> {
                val recomposer = captured as c1.z1_2
                val cause = p1 as Throwable?
                val cancellation = hn.e0_2.a("Recomposer effect job completed", cause)
                // All state changes happen under the recomposer's lock, so the check for a job and
                // the state transition are atomic with respect to other holders of that lock.
                synchronized(recomposer.c) {
                    val job = recomposer.d
                    // With a job still running, the state becomes ShuttingDown and the completion
                    // handler finishes the shutdown later; with no job, the cancellation is stored
                    // and the state goes straight to ShutDown.
                    if (job != null) {
                        recomposer.u.n(null, c1.v1_2.ShuttingDown)
                        job.cancel(cancellation)
                        recomposer.r = null
                        job.invokeOnCompletion(AlternateDispatcherHandler7(16, recomposer, cause))
                    } else {
                        recomposer.e = cancellation
                        recomposer.u.n(null, c1.v1_2.ShutDown)
                    }
                }
                return Unit
            }
            8 -> {
                val set = captured as s.h0_2
                if (p1 is o1.u_2) {
                    p1.f(4)
                }
                // Every argument is added to the set; only arguments of type o1.u_2 get f(4)
                // called on them first.
                set.a(p1)
                return Unit
            }
            9 -> {
                val source = captured as c5.b_2
                val request = p1 as u4.d_2
                source.e().execute(c5.a_2(source, request, 2))
                return Unit
            }
            10 -> {
                val resolver = captured as d3.j
                val request = p1 as d3.a0_2
                // The request is rebuilt with its first field set to null and the remaining four
                // fields copied, so lookups differ only by those four fields.
                return resolver.a(d3.a0_2(null, request.b, request.c, request.d, request.e)).value
            }
            11 -> {
                // A collection that contains itself prints a placeholder for that element instead
                // of recursing into its own toString.
                return if (p1 === (captured as dk.a_2)) "(this Collection)" else p1.toString()
            }
            12 -> {
                val map = captured as h1.c_2
                val entry = p1 as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // The map itself is replaced by "(this Map)" on either side of an entry, so a
                // self-containing map does not recurse; for example an entry mapping the map to 5
                // prints "(this Map)=5".
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString())
                    .append('=')
                val value = entry.value
                return keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            13 -> {
                val state = captured as e0.u_2
                // The incoming delta is negated, and the result is negated back on return, so
                // callers and the state use opposite sign conventions.
                var delta = -(p1 as Float)
                var consumed = 0.0f
                // Only scroll in a direction the state can still move in.
                if ((!(delta < 0.0f) || state.d()) && (!(delta > 0.0f) || state.b())) {
                    // Pending scroll in state.h should be within 0.5 of zero on entry; a larger
                    // value is reported but processing continues.
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        b0.a_2.c("entered drag with non-zero pending scroll")
                    }
                    state.d = true
                    state.h += delta
                    // Fractional deltas accumulate in state.h until their magnitude passes 0.5,
                    // and then the rounded amount is applied; for example a pending value of -3.4
                    // is applied as -3.
                    if (Math.abs(state.h) > 0.5f) {
                        val pending = state.h
                        val rounded = Math.round(pending)
                        var result: e0.n_2? = null
                        val next = (state.f.value as e0.n_2).a(rounded, !state.b)
                        // A result is accepted only if both the value from state.f and, when
                        // present, state.c can be shifted by the rounded amount; if state.c cannot
                        // be shifted, the whole step falls back to the branch below.
                        if (next != null) {
                            val current = state.c
                            if (current != null) {
                                val shifted = current.a(rounded, true)
                                if (shifted != null) {
                                    state.c = shifted
                                    result = next
                                }
                            } else {
                                result = next
                            }
                        }
                        if (result != null) {
                            state.f(result, state.b, true)
                            state.v_3.value = Unit
                            state.h(pending - state.h, result)
                        } else {
                            val remeasurement = state.k
                            if (remeasurement != null) {
                                remeasurement.l()
                            }
                            state.h(pending - state.h, state.g())
                        }
                    }
                    // Any remainder above 0.5 after applying is subtracted from the delta and
                    // cleared, so only the applied part counts as consumed; for example a delta of
                    // -3.4 with -1.0 left over reports 2.4 consumed.
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        delta -= state.h
                        state.h = 0.0f
                    }
                    consumed = delta
                }
                // When the direction check fails, consumed stays zero and the method reports no
                // movement.
                return -consumed
            }
            14 -> {
                val current = captured as e3.g_2
                val command = p1 as e3.g_2
                // The command equal to the captured one is prefixed with " > " and every other
                // command with three spaces, so all lines stay aligned in a listing.
                val marker = if (current === command) " > " else "   "
                val description: String
                // The two text commands report only the text length and cursor position instead of
                // their contents; four other known types use their own toString, and two have
                // fixed names.
                if (command is e3.a_2) {
                    val builder = StringBuilder("CommitTextCommand(text.length=")
                    builder.append(command.a.b.length)
                    builder.append(", newCursorPosition=")
                    description = v8.a_2.j(builder, command.b, ')')
                } else if (command is e3.v_2) {
                    val builder = StringBuilder("SetComposingTextCommand(text.length=")
                    builder.append(command.a.b.length)
                    builder.append(", newCursorPosition=")
                    description = v8.a_2.j(builder, command.b, ')')
                } else if (command is e3.u_2) {
                    description = command.toString()
                } else if (command is e3.e_2) {
                    description = command.toString()
                } else if (command is e3.f_2) {
                    description = command.toString()
                } else if (command is e3.w_2) {
                    description = command.toString()
                } else if (command is e3.i_2) {
                    description = "FinishComposingTextCommand()"
                } else if (command is e3.d_2) {
                    description = "DeleteAllCommand()"
                } else {
                    // Anonymous command classes have no simple name, so the fallback text is used
                    // instead.
                    val name = command::class.simpleName
                    description = "Unknown EditCommand: " + (name ?: "{anonymous EditCommand}")
                }
                return marker + description
            }
            15 -> {
                val serializer = captured as ej.j0_2
                val exception = p1 as i5.b_2
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception)
                // A corrupted session file is logged as a warning and replaced with a freshly
                // built value, so reading continues instead of failing.
                return ej.i0_2(serializer.a_3.a(null), null, null)
            }
            16 -> {
                return (captured as en.e_2).d(p1 as Int)
            }
            17 -> {
                val owner = captured as f0.u_2
                return DisposeCallback(owner, 2)
            }
            18 -> {
                val owner = captured as f0.b0_2
                return DisposeCallback(owner, 4)
            }
            19 -> {
                val registry = captured as n1.g_2?
                return if (registry != null) registry.b(p1) else true
            }
            20 -> {
                val dao = captured as fa.s_2
                val connection = p1 as k9.a_2
                // Column positions in the reads below follow the order of this SELECT list, so
                // adding or reordering columns requires updating every index.
                val statement = connection.P("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)")
                val list: ArrayList<fa.n_2>
                try {
                    // The only bound parameter is the work name "end_call", so the query returns
                    // work specs enqueued under that name.
                    statement.p(1, "end_call")
                    val tags = s.e_2<String, ArrayList<String>>(0)
                    val progress = s.e_2<String, ArrayList<x9.h_2>>(0)
                    // The first pass only collects the id in column 0 and creates an empty list
                    // for it in both maps, so the dao calls below can fill all related rows in two
                    // batch queries.
                    while (statement.M()) {
                        val tagsKey = statement.z(0)
                        if (!tags.containsKey(tagsKey)) {
                            tags.put(tagsKey, ArrayList())
                        }
                        val progressKey = statement.z(0)
                        if (!progress.containsKey(progressKey)) {
                            progress.put(progressKey, ArrayList())
                        }
                    }
                    // The statement is reset so the second pass reads the same rows again from the
                    // start.
                    statement.reset()
                    dao.b(connection, tags)
                    dao.a(connection, progress)
                    list = ArrayList()
                    while (statement.M()) {
                        val id = statement.z(0)
                        val workState = af.f_2.E(statement.getLong(1).toInt())
                        val outputBlob = statement.getBlob(2)
                        val empty = x9.h_2.b
                        val output = w0.f_2.c(outputBlob)
                        val runAttemptCount = statement.getLong(3).toInt()
                        val generation = statement.getLong(4).toInt()
                        val initialDelay = statement.getLong(14)
                        val intervalDuration = statement.getLong(15)
                        val flexDuration = statement.getLong(16)
                        val backoffPolicy = af.f_2.B(statement.getLong(17).toInt())
                        val backoffDelayDuration = statement.getLong(18)
                        val lastEnqueueTime = statement.getLong(19)
                        val periodCount = statement.getLong(20).toInt()
                        val nextScheduleTimeOverride = statement.getLong(21)
                        val stopReason = statement.getLong(22).toInt()
                        val networkType = af.f_2.C(statement.getLong(5).toInt())
                        val networkRequest = af.f_2.N(statement.getBlob(6))
                        // Integer columns hold the boolean constraints, and any nonzero value
                        // counts as true.
                        val requiresCharging = statement.getLong(7).toInt() != 0
                        val requiresDeviceIdle = statement.getLong(8).toInt() != 0
                        val requiresBatteryNotLow = statement.getLong(9).toInt() != 0
                        val requiresStorageNotLow = statement.getLong(10).toInt() != 0
                        val triggerContentUpdateDelay = statement.getLong(11)
                        val triggerMaxContentDelay = statement.getLong(12)
                        val contentUriTriggers = af.f_2.g(statement.getBlob(13))
                        val constraints = x9.e_2(networkRequest, networkType, requiresCharging, requiresDeviceIdle,
                            requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay,
                            triggerMaxContentDelay, contentUriTriggers)
                        val tagList = dk.c0_2.M(statement.z(0), tags) as List<String>
                        val progressList = dk.c0_2.M(statement.z(0), progress) as List<x9.h_2>
                        list.add(fa.n_2(id, workState, output, initialDelay, intervalDuration, flexDuration,
                            constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime,
                            periodCount, generation, nextScheduleTimeOverride, stopReason, tagList, progressList))
                    }
                } finally {
                    // The statement is closed even when binding or reading throws, and the
                    // exception still propagates.
                    statement.close()
                }
                return list
            }
            21 -> {
                val task = captured as ConnectionTask
                // Only cancellation reports completion, with false; a null cause or any other
                // throwable leaves the listener untouched.
                if (p1 as Throwable? is CancellationException) {
                    task.listener.onComplete(false)
                }
                return Unit
            }
            22 -> {
                val store = captured as i5.a0_2
                val lazyReader = store.j
                val error = p1 as Throwable?
                if (error != null) {
                    // A failure is published as an i5.j0_2 wrapper before the reader is closed.
                    store.h.M(i5.j0_2(error))
                }
                // The reader is closed only if it was already created, so shutdown never creates
                // one just to close it.
                if (lazyReader.isInitialized()) {
                    (lazyReader.value as i5.g0_2).close()
                }
                return Unit
            }
            23 -> {
                val scope = captured as hn.b0_2
                val file = p1 as File
                return i5.r0_2(scope.E(), file)
            }
            24 -> {
                val inputs = captured as List<*>
                val router = p1 as MicRouter
                // The mic source key is set to "none" before the error is recorded, so the report
                // carries that value; the message lists each input as formatted by the
                // router-based transform.
                Analytics.setKey("device_mic_source", "none")
                Analytics.recordError(NonFatalException("No usable device mic input, inputs: " +
                        inputs.joinToString(transform = n1.c_2(router, 19) as (Any?) -> CharSequence), null))
                return Unit
            }
            25 -> {
                val recorder = captured as SegmentRecorder
                val logger = LoggerHolder.logger
                logger.log()
                logger.flush()
                // Both encoders are stopped before the muxers are torn down.
                recorder.videoEncoder.stop()
                recorder.audioEncoder.stop()
                val muxerState = recorder.muxerState
                // Holding the muxer state's lock makes release exclusive with any other code that
                // holds the same lock, and released is set first.
                synchronized(muxerState) {
                    muxerState.released = true
                    val current = muxerState.currentMuxer
                    if (current != null) {
                        val muxer = current.b as MediaMuxer
                        // Stop and release are each wrapped separately, so a muxer that throws
                        // IllegalStateException on stop is still released.
                        try {
                            muxer.stop()
                        } catch (ignored: IllegalStateException) {
                        }
                        try {
                            muxer.release()
                        } catch (ignored: IllegalStateException) {
                        }
                    }
                    val active = muxerState.currentMuxer
                    val next = muxerState.nextMuxer
                    // The next muxer is torn down only when it differs from the current one, which
                    // avoids stopping and releasing the same muxer twice.
                    if (active !== next && next != null) {
                        val muxer = next.b as MediaMuxer
                        try {
                            muxer.stop()
                        } catch (ignored: IllegalStateException) {
                        }
                        try {
                            muxer.release()
                        } catch (ignored: IllegalStateException) {
                        }
                    }
                    // Both references are cleared, so the muxers are not reached through this
                    // state after release.
                    muxerState.currentMuxer = null
                    muxerState.nextMuxer = null
                }
                return Unit
            }
            26 -> {
                val handle = captured as u0.k_2
                (p1 as w2.z_2).b(u0.d0_2.c, u0.c0_2(j0.i0_2.Cursor, handle.a(), u0.b0_2.Middle, true))
                return Unit
            }
            27 -> {
                val scroll = captured as j0.q1_2
                var delta = p1 as Float
                val offset = scroll.a
                val target = offset.g() + delta
                val max = scroll.b
                // The delta is clamped so the offset stays within [0, max]; for example offset 80,
                // max 100 and delta 30 give target 110, so delta becomes 20 and the offset ends at
                // 100.
                if (target > max.g()) {
                    delta = max.g() - offset.g()
                } else if (target < 0.0f) {
                    delta = -offset.g()
                }
                offset.i(offset.g() + delta)
                // The clamped delta is returned, so callers learn how much of the requested scroll
                // was actually applied.
                return delta
            }
            28 -> {
                val controller = captured as CaptureController
                val started = p1 as Boolean
                val observer = controller.observer
                // true reports a started capturer with the argument true; false reports that it
                // stopped.
                if (started) {
                    observer.onCapturerStarted(true)
                } else {
                    observer.onCapturerStopped()
                }
                return Unit
            }
            else -> {
                val cache = captured as ma.d_2
                // Any opcode from 29 upward lands here and only sets the cache's flag.
                cache.v = true
                return Unit
            }
        }
    }
}
