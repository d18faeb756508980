/*
 * Packs many small flow operators into one FlowCollector: each constructor records an integer kind
 * plus up to three objects, and emit switches on kind to decide what happens to each incoming
 * value. Constructor arguments land in first, second and third, and each branch of emit casts them
 * back to the types it expects, so arguments that do not match the kind fail with a
 * ClassCastException on the first value. State that must outlive one emit, such as the previous
 * value, a running job, a fold accumulator or a once-only flag, lives in Ref holders or lists the
 * caller supplies and emit mutates in place. Branches either forward results to a downstream
 * collector, update observable holders, turn call events into UI states, or launch coroutines in a
 * supplied scope.
 */
package app.dispatch

import audio.CallPlayer
import com.renlatra.almetor.calls.CallConnecting
import com.renlatra.almetor.calls.CallDeclined
import com.renlatra.almetor.calls.CallEnded
import com.renlatra.almetor.calls.CallEvent
import com.renlatra.almetor.calls.CallFinished
import com.renlatra.almetor.calls.CallIdle
import com.renlatra.almetor.calls.CallRejected
import com.renlatra.almetor.calls.CallRequested
import com.renlatra.almetor.calls.CallUiState
import com.renlatra.almetor.calls.CallUpdate
import com.renlatra.almetor.calls.CallUpdated
import com.renlatra.almetor.settings.model.KeybindingSettings
import gesture.ButtonGesture
import gesture.DoublePress
import gesture.LongPress
import gesture.SinglePress
import keys.KeyActionDispatcher
import keys.KeybindingState
import session.CallSession
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Flow collector whose behaviour is selected by [kind]; [first], [second] and [third]
 * hold whatever that behaviour needs.
 */
@Suppress("UNCHECKED_CAST")
class FlowStateMachine : FlowCollector<Any?> {
    /**
     * Selects the branch taken in emit; 0 to 11 each have their own branch, and any other value
     * falls through to the interaction-tracking branch at the end.
     */
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val third: Any?
    @JvmField val second: Any?

    /** Forwards each value to [downstream] inside [context]. */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        kind = 8
        first = context
        second = mn.b_2.m(context)
        // Wrapping downstream.emit in a suspend lambda lets it be stored in third and handed on as
        // a plain function value.
        val emitRef: suspend (Any?) -> Unit = { downstream.emit(it) }
        third = emitRef
    }

    /**
     * Used for the kinds without a dedicated constructor, so the caller must place objects where
     * emit reads them; for kind 0 that is a Job ObjectRef, a CoroutineScope and a suspend action,
     * and for kind 1 a downstream collector, a BooleanRef and a CallSession.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * While previous.element is identical to ln.c_2.b, the next value is emitted without calling
     * owner.b, so the caller's initial element decides whether the first value always passes.
     */
    constructor(owner: kn.g_2<*>, previous: Ref.ObjectRef<Any?>, downstream: FlowCollector<Any?>) {
        kind = 3
        second = owner
        first = previous
        third = downstream
    }

    /**
     * matched must start false; if it starts true the predicate is never called and every value
     * passes through.
     */
    constructor(matched: Ref.BooleanRef, downstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) {
        kind = 4
        first = matched
        second = downstream
        third = predicate
    }

    /**
     * The accumulator's initial element acts as the seed passed to operation with the first value.
     */
    constructor(accumulator: Ref.ObjectRef<Any?>, operation: suspend (Any?, Any?) -> Any?, downstream: FlowCollector<Any?>) {
        kind = 7
        first = accumulator
        second = operation
        third = downstream
    }

    /**
     * States are read on every gesture, while the dispatcher and scope stay fixed for the
     * collector's lifetime.
     */
    constructor(states: KeybindingStateFlow, dispatcher: KeyActionDispatcher, scope: CoroutineScope) {
        kind = 11
        first = states
        third = dispatcher
        second = scope
    }

    /** Runs the configured action for [gesture] unless a call is already active. */
    suspend fun handleGesture(gesture: ButtonGesture) {
        val scope = second as CoroutineScope
        val dispatcher = third as KeyActionDispatcher
        // The state is read once into a local, so every check below sees the same snapshot even if
        // the source changes meanwhile.
        val state = kn.n_2.p(first as KeybindingStateFlow) as KeybindingState
        Objects.toString(gesture)
        Objects.toString(state)
        kg.f_2.g()
        val settings: KeybindingSettings = state.settings
        // With an active call every gesture is ignored, including single presses.
        if (state.activeCall == null) {
            val busy = state.isIncoming || state.isOutgoing
            // For example, with no active call and isIncoming true, a single press answers or
            // cancels, while double and long presses do nothing; with nothing pending and not
            // busy, a single press runs settings.singlePress.
            when (gesture) {
                SinglePress -> {
                    if (busy) {
                        dispatcher.answerOrCancel(state)
                    } else if (state.pending.isEmpty()) {
                        dispatcher.runBinding(scope, settings.singlePress)
                    } else {
                        dispatcher.choosePending(state)
                    }
                }
                DoublePress -> if (!busy) dispatcher.runBinding(scope, settings.doublePress)
                LongPress -> if (!busy) dispatcher.runBinding(scope, settings.longPress)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Cancels the work started for the previous value before starting a new one.
                val previous = first as Ref.ObjectRef<Job?>
                previous.element?.let {
                    it.cancel(SupersededException())
                    // join waits until the cancelled job has completed, so the previous action's
                    // cleanup finishes before the next action starts.
                    it.join()
                }
                val scope = second as CoroutineScope
                val action = third as suspend (Any?) -> Unit
                // UNDISPATCHED makes the new action run in the caller's thread up to its first
                // suspension before emit returns, and the job is stored so the next value can
                // cancel it.
                previous.element = scope.launch(start = CoroutineStart.UNDISPATCHED) { action(value) }
            }
            1 -> {
                val resolved = second as Ref.BooleanRef
                val session = third as CallSession
                val player = session.player as CallPlayer
                // Every event emits exactly one state; any path that does not assign uiState emits
                // CallIdle.
                var uiState: CallUiState = CallIdle
                val downstream = first as FlowCollector<Any?>
                val event = value as CallEvent
                Objects.toString(event)
                kg.f_2.g()
                when (event) {
                    is CallUpdate -> uiState = CallUpdated(event)
                    CallRequested -> {
                        // Once a peer name has been obtained, later CallRequested events skip
                        // awaitPeerName and emit CallIdle; a null name leaves resolved false, so
                        // the next request tries again.
                        if (!resolved.element) {
                            val peerName = session.awaitPeerName()
                            if (peerName != null) {
                                resolved.element = true
                                uiState = CallConnecting(peerName)
                            }
                        }
                    }
                    CallDeclined -> {
                        // The player is stopped before the state is emitted, so collectors never
                        // see CallRejected or CallFinished while audio is still playing.
                        player.stop()
                        uiState = CallRejected
                    }
                    CallEnded -> {
                        player.stop()
                        uiState = CallFinished
                    }
                }
                downstream.emit(uiState)
            }
            2 -> {
                val downstream = first as FlowCollector<Any?>
                val result = wk.a0_2.c0(second as b9.u_2, true, false, third as (Any?) -> Any?)
                downstream.emit(result)
            }
            3 -> {
                // Emits only values that differ from the previous one.
                val previous = first as Ref.ObjectRef<Any?>
                val owner = second as kn.g_2<*>
                val previousValue = previous.element
                // previous is updated only when a value is emitted, so each new value is compared
                // with the last one passed on.
                if (previousValue === ln.c_2.b || !owner.b(previousValue, value)) {
                    previous.element = value
                    (third as FlowCollector<Any?>).emit(value)
                }
            }
            4 -> {
                // Skips values while the predicate holds, then passes everything on.
                val matched = first as Ref.BooleanRef
                if (matched.element) {
                    (second as FlowCollector<Any?>).emit(value)
                    return
                }
                val predicate = third as suspend (Any?) -> Boolean
                // For example, with a predicate of value < 3 and input 1, 2, 5, 1, only 5 and 1
                // are emitted; matched is never reset, so later small values pass too.
                if (predicate(value)) {
                    return
                }
                matched.element = true
                (second as FlowCollector<Any?>).emit(value)
            }
            5 -> {
                // The counter lives in a shared IntRef and is incremented before the comparison,
                // so the first value sees count 1.
                val count = ++(first as Ref.IntRef).element
                val downstream = second as FlowCollector<Any?>
                if (count < 1) {
                    downstream.emit(value)
                } else {
                    kn.n_2.d(downstream, value, third)
                }
            }
            6 -> {
                // Creates the shared state on the first value and updates it afterwards.
                val stateRef = first as Ref.ObjectRef<kn.n1_2<Any?>?>
                val current = stateRef.element
                // stateRef.element is assigned only after third has received the new state, so
                // only the first value reaches the else branch and every later one goes to
                // current.m.
                if (current != null) {
                    current.m(value)
                } else {
                    val scope = second as CoroutineScope
                    val deferred = third as hn.t_2<*>
                    val state = kn.n_2.c(value)
                    hn.e0_2.s(scope.coroutineContext)
                    deferred.J(kotlin.l_2(kn.y0_2(state)))
                    stateRef.element = state
                }
            }
            7 -> {
                // Folds each value into the accumulator and emits the result.
                val accumulator = first as Ref.ObjectRef<Any?>
                // For example, with a seed of 0 and an adding operation, inputs 1, 2, 3 emit 1, 3,
                // 6; the stored accumulator is updated before emitting, so it already holds the
                // result if the downstream throws.
                val operation = second as suspend (Any?, Any?) -> Any?
                accumulator.element = operation(accumulator.element, value)
                (third as FlowCollector<Any?>).emit(accumulator.element)
            }
            8 -> ln.c_2.c(first as CoroutineContext, value, second, third as suspend (Any?) -> Unit)
            9 -> {
                val event = value as b.a_2
                // Values are acted on only while the list held in first has at least two elements;
                // with one or none, the event is dropped and second is left unchanged.
                if (((first as c1.a1_2<Any?>).value as List<*>).size > 1) {
                    (second as c1.a1_2<Any?>).value = true
                    (third as c1.f1_2).i(event.c)
                }
            }
            10 -> {
                val enabled = value as Boolean
                // A false value always writes false; a true value calls the function currently
                // held in third, read afresh on each emit, with holder.a.p0() and holder.d.value.
                val holder = second as v.r1_2
                (first as c1.p1_2<Any?>).value = if (enabled) {
                    ((third as c1.a1_2<Any?>).value as (Any?, Any?) -> Boolean)(holder.a.p0(), holder.d.value)
                } else {
                    false
                }
            }
            11 -> handleGesture(value as ButtonGesture)
            else -> {
                // Tracks the interactions still in progress and reacts to the latest one.
                val interaction = value as a0.j
                val interactions = first as ArrayList<a0.j>
                // Start-type interactions are appended and end-type ones remove the interaction
                // they reference through a, so the list holds those still in progress in start
                // order; a0.m_2 only removes.
                when (interaction) {
                    is a0.h_2 -> interactions.add(interaction)
                    is a0.i_2 -> interactions.remove(interaction.a)
                    is a0.d_2 -> interactions.add(interaction)
                    is a0.e_2 -> interactions.remove(interaction.a)
                    is a0.n_2 -> interactions.add(interaction)
                    is a0.o_2 -> interactions.remove(interaction.a)
                    is a0.m_2 -> interactions.remove(interaction.a)
                }
                val target = dk.q_2.I0(interactions) as a0.j?
                val scope = second as CoroutineScope
                val animation = third as z0.o0_2
                // A new coroutine is launched for every value, even one matching no case above,
                // and the shown code does not cancel earlier launches.
                scope.launch(block = s0.n_2(animation, target, null, 26) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
