/*
 * Runs thirty numbered suspend bodies from one class. The constructors or create fix taskId,
 * invoke builds a fresh instance through create and calls invokeSuspend, and invokeSuspend picks
 * the body by taskId and the resume point by label. Each body stores label before its suspending
 * call and returns COROUTINE_SUSPENDED when that call suspends; on resume it re-enters at the
 * stored label and runs the code after the call. firstValue and secondValue carry the captured
 * objects, and some bodies overwrite or null firstValue to hold state across a suspension. The
 * bodies play LED effects from settings and events, collect UI and call-state flows, register
 * listeners with a CleanupBlock, check a server connection, and write records in database
 * transactions.
 */
package app.almetor.async

import android.content.IntentFilter
import android.location.LocationManager
import android.net.Uri
import android.view.textclassifier.TextClassifier
import app.api.ConnectionApi
import app.background.EventReceiver
import app.blink.BlinkSequence
import app.callbacks.CleanupBlock
import app.callstatus.CallStatusViewModel
import app.camera.CameraIdle
import app.camera.CameraLedController
import app.checks.ConnectionError
import app.checks.ConnectionFailure
import app.checks.ConnectionSuccess
import app.checks.ConnectionUnauthorized
import app.checks.LocationAvailability
import app.combine.CombinedFlow
import app.combine.CombinedStateCollector
import app.events.EventRecord
import app.lambdas.CombineTransform
import app.lambdas.LaunchedBlock
import app.lambdas.TransactionBlock
import app.led.LedEffectCollector
import app.led.LedEffectPlayer
import app.ledevents.LedEvent
import app.ledevents.LedEventHandler
import app.links.LinkHandler
import app.location.LocationMonitor
import app.media.MediaViewModel
import app.network.ApiClient
import app.sources.PairedValueFlow
import app.status.StatusRecord
import app.status.StatusViewModel
import app.storage.EventRepository
import app.storage.StatusRepository
import app.transforms.FlowTransform
import com.renlatra.almetor.calls.CallFlowCombiner
import com.renlatra.almetor.settings.model.LedSettings
import com.google.firebase.auth.FirebaseAuth
import java.io.IOException
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Several suspend lambda bodies in one class; [taskId] selects the body that
 * [invokeSuspend] runs, [label] is the resume point inside that body.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineTasks : ik.i_2, Function2<Any?, Any?, Any?> {
    /**
     * Resume point inside the selected body. It is 0 on the first run, and each body sets it just
     * before a suspending call. A value a body does not list makes it throw IllegalStateException
     * with RESUME_ERROR.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects which body invokeSuspend and create run. It is fixed at construction, and ids
     * outside 0..28 fall into the branch that create and invokeSuspend use for id 29.
     */
    @JvmField
    val taskId: Int

    /**
     * Second captured object. It never changes after construction, and each body casts it to the
     * type that create used for that id.
     */
    @JvmField
    val secondValue: Any?

    // Captured value or lambda argument; cleared or reused as saved state across suspensions.
    @JvmField
    var firstValue: Any? = null

    /**
     * Used only for taskId 5. It keeps the classifier and the block that body 5 later invokes with
     * it.
     */
    constructor(classifier: TextClassifier?, block: Function2<Any?, Any?, Any?>?, completion: Continuation<Any?>?) : super(2, completion) {
        taskId = 5
        firstValue = classifier
        secondValue = block as ik.i_2?
    }

    /**
     * Leaves firstValue null. create then fills it with the lambda argument for the ids that take
     * one (3, 7, 9, 11, 14, 16, 17, 19, 20).
     */
    constructor(taskId: Int, completion: Continuation<Any?>?, value: Any?) : super(2, completion) {
        this.taskId = taskId
        secondValue = value
    }

    /**
     * General form: both captured objects are stored as given, and the trailing taskId picks the
     * body.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, taskId: Int) : super(2, completion) {
        this.taskId = taskId
        firstValue = first
        secondValue = second
    }

    /**
     * Copies this instance into a new one for each invocation, so the label and firstValue changes
     * a body makes never touch the template. Ids that take an argument put value into firstValue.
     * The rest ignore value and copy firstValue, and the final else creates id 29.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        when (taskId) {
            0 -> return CoroutineTasks(firstValue as LifecycleConsumer?, secondValue as androidx.lifecycle.j0_2?, completion, 0)
            1 -> return CoroutineTasks(firstValue as LinkHandler?, secondValue as Uri?, completion, 1)
            2 -> return CoroutineTasks(firstValue as LedEffectPlayer?, secondValue as kn.l1_2?, completion, 2)
            // For id 3, value is the (event, settings) pair that the body later splits. The other
            // argument-taking branches below work the same way.
            3 -> {
                val task = CoroutineTasks(3, completion, secondValue as LedEffectPlayer?)
                task.firstValue = value
                return task
            }
            4 -> return CoroutineTasks(firstValue as LedEffectPlayer?, secondValue as kotlin.jvm.internal.s_2?, completion, 4)
            // The only branch that goes through the three-argument constructor, which sets taskId
            // to 5 by itself.
            5 -> return CoroutineTasks(firstValue as TextClassifier?, (secondValue as ik.i_2?) as Function2<Any?, Any?, Any?>?, completion)
            6 -> return CoroutineTasks(firstValue as StatusViewModel?, secondValue as kotlin.jvm.internal.w_2?, completion, 6)
            7 -> {
                val task = CoroutineTasks(7, completion, secondValue as uh.d_2?)
                task.firstValue = value
                return task
            }
            8 -> return CoroutineTasks(firstValue as v2.d_2?, secondValue as Runnable?, completion, 8)
            9 -> {
                val task = CoroutineTasks(9, completion, secondValue as CallStatusViewModel?)
                task.firstValue = value
                return task
            }
            10 -> return CoroutineTasks(firstValue as MediaViewModel?, secondValue as Uri?, completion, 10)
            11 -> {
                val task = CoroutineTasks(11, completion, secondValue as FirebaseAuth?)
                task.firstValue = value
                return task
            }
            12 -> return CoroutineTasks(firstValue as a0.l_2?, secondValue as a0.h_2?, completion, 12)
            13 -> return CoroutineTasks(firstValue as a0.l_2?, secondValue as a0.i_2?, completion, 13)
            14 -> {
                val task = CoroutineTasks(14, completion, secondValue as LocationMonitor?)
                task.firstValue = value
                return task
            }
            15 -> return CoroutineTasks(firstValue as ApiClient?, secondValue as String?, completion, 15)
            16 -> {
                val task = CoroutineTasks(16, completion, secondValue as CameraLedController?)
                task.firstValue = value
                return task
            }
            17 -> {
                val task = CoroutineTasks(17, completion, secondValue as y0.a_2?)
                task.firstValue = value
                return task
            }
            18 -> return CoroutineTasks(firstValue as a2.a_2?, secondValue as v.j?, completion, 18)
            19 -> {
                val task = CoroutineTasks(19, completion, secondValue as jn.l_2?)
                task.firstValue = value
                return task
            }
            20 -> {
                val task = CoroutineTasks(20, completion, secondValue as xh.a_2?)
                task.firstValue = value
                return task
            }
            21 -> return CoroutineTasks(firstValue as z.g2_2?, secondValue as Function2<Any?, Any?, Any?>?, completion, 21)
            22 -> return CoroutineTasks(firstValue as z.u_2?, secondValue as z.z1_2?, completion, 22)
            23 -> return CoroutineTasks(firstValue as hn.h1_2?, secondValue as z.j1_2?, completion, 23)
            24 -> return CoroutineTasks(firstValue as a0.k_2?, secondValue as o1.o_2?, completion, 24)
            25 -> return CoroutineTasks(firstValue as z0.o0_2?, secondValue as z0.l0_2?, completion, 25)
            26 -> return CoroutineTasks(firstValue as z0.o0_2?, secondValue as a0.j?, completion, 26)
            27 -> return CoroutineTasks(firstValue as z0.q4_2?, secondValue as p2.k1_2?, completion, 27)
            28 -> return CoroutineTasks(firstValue as StatusRepository?, secondValue as StatusRecord?, completion, 28)
            else -> return CoroutineTasks(firstValue as EventRepository?, secondValue as EventRecord?, completion, 29)
        }
    }

    /**
     * Entry point when the instance is called as a two-argument function. value becomes the body's
     * argument through create, and continuation is the caller's completion.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        // Body 0 is handled apart: its invokeSuspend result is discarded and the caller is always
        // told that the coroutine suspended.
        if (taskId == 0) {
            // This body never completes normally.
            (create(value, continuation as Continuation<Any?>) as CoroutineTasks).invokeSuspend(Unit)
            return COROUTINE_SUSPENDED
        }
        return (create(value, continuation as Continuation<Any?>) as CoroutineTasks).invokeSuspend(Unit)
    }

    /**
     * Dispatches first on taskId and then on label. When a suspending call returns without
     * suspending, control falls through to the code after the label switch, just as a resume at
     * the next label would.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        when (taskId) {
            // Hands the consumer and lifecycle value to p2.b2_2.a and reports suspension without
            // checking what that call returned.
            0 -> {
                when (label) {
                    0 -> {
                        kotlin.a_2.c(result)
                        val consumer = firstValue as LifecycleConsumer?
                        val state = secondValue as androidx.lifecycle.j0_2?
                        label = 1
                        p2.b2_2.a(consumer, state, this)
                        return COROUTINE_SUSPENDED
                    }
                    // Reaching this resume point means the awaited call came back, which this body
                    // treats as impossible, so it throws KotlinNothingValueException.
                    1 -> {
                        kotlin.a_2.c(result)
                        throw KotlinNothingValueException()
                    }
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
            }
            // Opens the captured Uri as a string through LinkHandler.openLink. The Uri must be
            // non-null, because the cast on the next line does not allow null.
            1 -> {
                when (label) {
                    0 -> {
                        kotlin.a_2.c(result)
                        val handler = firstValue as LinkHandler?
                        val link = (secondValue as Uri).toString()
                        label = 1
                        if (LinkHandler.openLink(handler, link, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kotlin.a_2.c(result)
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }
            // Builds the LED input flow from settings and states and collects it with a
            // LedEffectCollector until that collection ends.
            2 -> {
                val player = firstValue as LedEffectPlayer?
                when (label) {
                    0 -> {
                        kotlin.a_2.c(result)
                        val settingsFlow = player!!.store.settings()
                        val idle = CameraIdle.instance
                        // Seeds the combination with the idle camera state on both sides, so the
                        // combiner has a value before any setting arrives.
                        val initial = PairedValueFlow(idle, idle)
                        val transform = FlowTransform(3, null, 11)
                        val combined = CallFlowCombiner(initial, settingsFlow, transform)
                        val states = secondValue as kn.l1_2?
                        val stateTransform = FlowTransform(3, null, 18)
                        // The settings-and-idle combination is combined again with the captured
                        // states flow. The result goes through kn.n_2.l before it is collected.
                        val changes = kn.n_2.l(CallFlowCombiner(combined, states, stateTransform))
                        // player must be non-null here, because settingsFlow was already read from
                        // player!!.
                        val collector = LedEffectCollector(player, 1)
                        label = 1
                        if (changes.b(collector, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kotlin.a_2.c(result)
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }
            // Plays the effect for one (LedEvent, LedSettings) pair. This is the argument-taking
            // form, so the pair comes from create's value.
            3 -> {
                val player = secondValue as LedEffectPlayer?
                val pair = firstValue as Pair<*, *>?
                when (label) {
                    0 -> {
                        kotlin.a_2.c(result)
                        // Both casts throw ClassCastException when the pair does not hold a
                        // LedEvent first and a LedSettings second.
                        val event = pair!!.first as LedEvent
                        val settings = pair.second as LedSettings
                        Objects.toString(event)
                        kg.f_2.g(arrayOfNulls<Any>(0))
                        // Each event plays the matching effect; labels 1..7 are the resume points.
                        when (event.ordinal) {
                            0 -> {
                                val effect = settings.firstEventEffect
                                // firstValue is cleared in every event branch, so the pair is not
                                // kept by this instance while the effect plays.
                                firstValue = null
                                label = 1
                                if (LedEffectPlayer.playPattern(player, effect, this) == COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            1 -> {
                                val effect = settings.secondEventEffect
                                firstValue = null
                                label = 4
                                if (LedEffectPlayer.playPattern(player, effect, this) == COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            2 -> {
                                val effect = settings.thirdEventEffect
                                firstValue = null
                                label = 6
                                if (LedEffectPlayer.playPattern(player, effect, this) == COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            3 -> {
                                val effect = settings.fourthEventEffect
                                firstValue = null
                                label = 5
                                // Ordinals 3 and 4 use playColorPattern and every other ordinal
                                // uses playPattern. For example, ordinal 3 reads
                                // fourthEventEffect, stores label 5 and calls playColorPattern.
                                if (LedEffectPlayer.playColorPattern(player, effect, this) == COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            4 -> {
                                val effect = settings.fifthEventEffect
                                firstValue = null
                                label = 2
                                if (LedEffectPlayer.playColorPattern(player, effect, this) == COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            5 -> {
                                val effect = settings.sixthEventEffect
                                firstValue = null
                                label = 3
                                if (LedEffectPlayer.playPattern(player, effect, this) == COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            6 -> {
                                val effect = settings.seventhEventEffect
                                firstValue = null
                                label = 7
                                if (LedEffectPlayer.playPattern(player, effect, this) == COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    // All seven resume points end in the same way, so the label only marks that an
                    // effect was waited on. Ordinal 4, for example, resumes at label 2 and returns
                    // Unit.
                    1, 2, 3, 4, 5, 6, 7 -> kotlin.a_2.c(result)
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }
            // Collects the player's stored events flow through a LedEventHandler until that
            // collection finishes.
            4 -> {
                val player = firstValue as LedEffectPlayer?
                when (label) {
                    0 -> {
                        kotlin.a_2.c(result)
                        // The events flow passes through kn.n_2.l before kn.n_2.j hands it to the
                        // handler, and player must be non-null.
                        val events = kn.n_2.l(player!!.store.events.flow)
                        // The handler gets the captured secondValue, the player and null, in that
                        // order.
                        val handler = LedEventHandler(secondValue as kotlin.jvm.internal.s_2?, player, null)
                        label = 1
                        if (kn.n_2.j(events, handler, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kotlin.a_2.c(result)
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }
            // Runs the captured block on the classifier, or returns null at once when there is no
            // classifier.
            5 -> {
                when (label) {
                    0 -> {
                        kotlin.a_2.c(result)
                        val classifier = firstValue as TextClassifier?
                        if (classifier != null) {
                            val block = secondValue as ik.i_2?
                            label = 1
                            // The block's own return value is passed straight back. If it is
                            // COROUTINE_SUSPENDED, the final result arrives later through label 1.
                            return (block as Function2<Any?, Any?, Any?>).invoke(classifier, this)
                        }
                        // A null classifier skips the block entirely, and the caller gets null
                        // rather than Unit.
                        return null
                    }
                    // The resumed value is the block's result and is returned unchanged.
                    1 -> {
                        kotlin.a_2.c(result)
                        return result
                    }
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
            }
            // Collects the status view model's source state, after w0.b_2.d, into a collector
            // built from the captured secondValue.
            6 -> {
                when (label) {
                    0 -> {
                        kotlin.a_2.c(result)
                        // firstValue is cast without a null check, so this body needs a non-null
                        // StatusViewModel.
                        val flow = w0.b_2.d((firstValue as StatusViewModel).source.state)
                        val collector = kn.j0_2(secondValue as kotlin.jvm.internal.w_2?, 2)
                        label = 1
                        if (flow.b(ka.n_2(collector, 1), this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kotlin.a_2.c(result)
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }
            // Registers a listener for the captured query, asks query.a to run a task with the
            // registration, then waits on the scope with a CleanupBlock that holds the query and
            // the listener.
            7 -> {
                when (label) {
                    0 -> {
                        kotlin.a_2.c(result)
                        val scope = firstValue as jn.t_2?
                        val query = secondValue as uh.d_2
                        // The listener is built from the query and the scope. The same listener
                        // goes to the registration here and to the CleanupBlock below.
                        val listener = p.a_2(26, query, scope)
                        // The registration takes query.a, the listener and a spec built from
                        // query.b and query.c.
                        val registration = zh.z_2(query.a, listener, ei.i_2(query.b, query.c))
                        val manager = zh.d0_2.b
                        // Every change to manager.a happens under its lock, because the lists are
                        // shared by all registrations.
                        synchronized(manager.a) {
                            var registrations = manager.a.get(registration) as MutableList<Any?>?
                            if (registrations == null) {
                                registrations = ArrayList()
                                manager.a.put(registration, registrations)
                            }
                            registrations.add(registration)
                            // When registration.f.c() is false, the registration is also added to
                            // the list kept under a second key. That key is built from the
                            // registration's d and e with a spec taken from registration.f.a.
                            // Otherwise only its own key holds it.
                            if (!registration.f.c()) {
                                val spec = ei.i_2.a(registration.f.a)
                                val defaultRegistration = zh.z_2(registration.d, registration.e, spec)
                                var defaultRegistrations = manager.a.get(defaultRegistration) as MutableList<Any?>?
                                if (defaultRegistrations == null) {
                                    defaultRegistrations = ArrayList()
                                    manager.a.put(defaultRegistration, defaultRegistrations)
                                }
                                defaultRegistrations.add(registration)
                            }
                            // Marks the registration and links it to the manager. The two checks
                            // before the link require that registration.a is false and that no
                            // manager is set yet.
                            registration.c = true
                            ci.l_2.c(!registration.a.get())
                            ci.l_2.c(registration.b == null)
                            registration.b = manager
                        }
                        // Runs only after the lock is released, so the task passed to query.a
                        // never runs while this body holds manager.a.
                        query.a.i(uh.j(query, registration, 1))
                        val onClose = CleanupBlock(12, secondValue as uh.d_2?, listener)
                        label = 1
                        // The CleanupBlock (id 12) receives the query and the listener, and this
                        // body waits on the scope until jf.c_2.d returns.
                        if (jf.c_2.d(scope, onClose, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kotlin.a_2.c(result)
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }
            // Runs the drawer's animation, then sets the drawer flag drawer.c.b to false and runs
            // the captured Runnable, in that order.
            8 -> {
                val drawer = firstValue as v2.d_2
                when (label) {
                    0 -> {
                        kotlin.a_2.c(result)
                        val animation = drawer.f
                        label = 1
                        // The target passed is the negation of the animation's b value. A value of
                        // 120 gives -120, and 0 gives 0.
                        if (animation.b(0.0f - animation.b, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // The flag reset and the Runnable run both on the fast path and after a
                    // resume, because they follow the label switch.
                    1 -> kotlin.a_2.c(result)
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                (drawer.c.b as c1.j1_2<Boolean>).setValue(false)
                (secondValue as Runnable).run()
                return Unit
            }
            // Combines five call and UI flows and collects the session events with a collector
            // that gets the combined flow, the view model and the scope.
            9 -> {
                val viewModel = secondValue as CallStatusViewModel
                val calls = viewModel.callRepository
                val scope = firstValue as hn.b0_2?
                when (label) {
                    0 -> {
                        kotlin.a_2.c(result)
                        // The order of the array below is the order in which CombineTransform
                        // receives the values: tracker updates, call, audio and video state, then
                        // the read-only UI state.
                        val updates = viewModel.connection.tracker.updates()
                        val callState = calls.callState()
                        val audioState = calls.audioState()
                        val videoState = calls.videoState()
                        val uiState = viewModel.uiState.state
                        val readonlyState = kn.y0_2(uiState)
                        val transform = CombineTransform(1, null)
                        val flows = arrayOf<kn.i_2>(updates, callState, audioState, videoState, readonlyState)
                        // The combined flow is not collected here. It is passed to
                        // CombinedStateCollector, and only session.events is collected.
                        val combined = CombinedFlow(flows, transform)
                        val events = viewModel.session.events
                        val collector = CombinedStateCollector(combined, viewModel, scope)
                        // The scope was already read into a local, so firstValue can be cleared
                        // before the long collection suspends.
                        firstValue = null
                        label = 1
                        if (events.collect(collector, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kotlin.a_2.c(result)
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }
            // Loads the captured Uri, which may be null, through the view model's loader and
            // returns Unit once loading finishes.
            10 -> {
                when (label) {
                    0 -> {
                        kotlin.a_2.c(result)
                        val loader = (firstValue as MediaViewModel).loader
                        val uri = secondValue as Uri?
                        label = 1
                        if (loader.load(uri, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kotlin.a_2.c(result)
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }
            // Adds a listener to the auth object, schedules a task on auth.u with that listener,
            // then waits on the scope with a CleanupBlock (id 14) that holds the auth object and
            // the listener.
            11 -> {
                val auth = secondValue as FirebaseAuth
                val scope = firstValue as jn.t_2?
                when (label) {
                    0 -> {
                        kotlin.a_2.c(result)
                        // The listener wraps the producer scope, so the listener and the scope
                        // share one channel.
                        val listener = ob.q_2(scope, 1)
                        auth.c.add(listener)
                        auth.u.execute(com.google.common.util.concurrent.n0_2(1, auth, listener, false))
                        // The scope gets auth.f directly, before the scope wait begins. The scope
                        // must be non-null.
                        scope!!.f(auth.f)
                        val onClose = CleanupBlock(14, auth, listener)
                        firstValue = null
                        label = 1
                        if (jf.c_2.d(scope, onClose, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kotlin.a_2.c(result)
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }
            // Passes the captured interaction to source.b and returns Unit when that call
            // finishes. Body 13 does the same with the other interaction type.
            12 -> {
                when (label) {
                    0 -> {
                        kotlin.a_2.c(result)
                        val source = firstValue as a0.l_2
                        val interaction = secondValue as a0.h_2?
                        label = 1
                        if (source.b(interaction, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kotlin.a_2.c(result)
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }
            // Same as body 12, except that the interaction is cast to a0.i_2.
            13 -> {
                when (label) {
                    0 -> {
                        kotlin.a_2.c(result)
                        val source = firstValue as a0.l_2
                        val interaction = secondValue as a0.i_2?
                        label = 1
                        if (source.b(interaction, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kotlin.a_2.c(result)
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }
            // Watches location settings: it registers a receiver for provider changes, sends the
            // current state once, then waits on the scope with a CleanupBlock (id 19) that holds
            // the monitor and the receiver.
            14 -> {
                val monitor = secondValue as LocationMonitor
                val scope = firstValue as jn.t_2?
                when (label) {
                    0 -> {
                        kotlin.a_2.c(result)
                        val receiver = EventReceiver(4, monitor, scope)
                        // The receiver is registered before the first state is sent, so a change
                        // that arrives right after the initial read is still delivered.
                        b4.b_2.registerReceiver(monitor.context, receiver, IntentFilter("android.location.PROVIDERS_CHANGED"), 2)
                        // Sends the state that exists before any broadcast arrives. Without this,
                        // the scope gets no value until the location providers change.
                        emitLocationState(monitor, scope!!)
                        val onClose = CleanupBlock(19, monitor, receiver)
                        firstValue = null
                        label = 1
                        if (jf.c_2.d(scope, onClose, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kotlin.a_2.c(result)
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }
            // Checks the server at the captured address and maps the response into one of four
            // connection results. An IOException from the call or from resuming becomes
            // ConnectionError.
            15 -> {
                try {
                    val response: Any?
                    when (label) {
                        0 -> {
                            kotlin.a_2.c(result)
                            val api = (firstValue as ApiClient).service as ConnectionApi
                            val address = secondValue as String?
                            label = 1
                            response = api.check(address, this)
                            if (response == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        1 -> {
                            kotlin.a_2.c(result)
                            response = result
                        }
                        else -> throw IllegalStateException(RESUME_ERROR)
                    }
                    // The response is cast to fo.s0_2 and its a field is read. Any other response
                    // type throws ClassCastException, which the IOException handler does not
                    // catch.
                    val raw = (response as fo.s0_2<*>).a
                    if (raw.isSuccessful) {
                        return ConnectionSuccess.instance
                    }
                    // The checks run in order: a successful response gives ConnectionSuccess, a
                    // failed one with code 401 gives ConnectionUnauthorized, and any other
                    // failure, for example 500, gives ConnectionFailure.
                    if (raw.code == 401) {
                        return ConnectionUnauthorized.instance
                    }
                    return ConnectionFailure.instance
                } catch (e: IOException) {
                    return ConnectionError.instance
                }
            }
            // Builds a BlinkSequence from the argument controller and runs it on the captured
            // CameraLedController.
            16 -> {
                val controller = firstValue as CameraLedController?
                when (label) {
                    0 -> {
                        kotlin.a_2.c(result)
                        val target = secondValue as CameraLedController
                        // The sequence uses the controller from firstValue, which is the lambda
                        // argument, while runSequence is called on the captured secondValue
                        // controller.
                        val sequence = BlinkSequence(controller, null, 0)
                        firstValue = null
                        label = 1
                        // If runSequence suspends, this body finishes through label 1; otherwise
                        // it finishes here.
                        if (target.runSequence(sequence, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    }
                    1 -> {
                        kotlin.a_2.c(result)
                        return Unit
                    }
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
            }
            // Collects the interaction flow from ripple.z.a() with a collector built from the
            // ripple and the scope.
            17 -> {
                val ripple = secondValue as y0.a_2
                when (label) {
                    0 -> {
                        kotlin.a_2.c(result)
                        val scope = firstValue as hn.b0_2?
                        val interactions = ripple.z.a()
                        val collector = a0.f_2(20, ripple, scope)
                        label = 1
                        if (interactions.b(collector, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kotlin.a_2.c(result)
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }
            // Animates the animatable held in a2.a_2.c to 0 using the captured spec. The trailing
            // 12 is passed through as is.
            18 -> {
                when (label) {
                    0 -> {
                        kotlin.a_2.c(result)
                        val animatable = (firstValue as a2.a_2).c as v.c_2?
                        val target: Float = 0.0f
                        val spec = secondValue as v.j?
                        label = 1
                        // The animatable is cast with a nullable type, so v.c_2.c receives null
                        // when a2.a_2.c is null.
                        if (v.c_2.c(animatable, target, spec, this, 12) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kotlin.a_2.c(result)
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }
            // Launches a job in the given scope, receives one value from the channel and returns
            // it as a z.b1_2. The job is cancelled on every exit.
            19 -> {
                // The launched job lives only while the channel is awaited.
                val job: hn.h1_2
                val received: Any?
                when (label) {
                    0 -> {
                        kotlin.a_2.c(result)
                        // The job is started before the receive, so it runs for the whole wait.
                        job = hn.e0_2.B(firstValue as hn.b0_2?, null, null, LaunchedBlock(2, null, 13), 3)
                        received = try {
                            val channel = secondValue as jn.l_2
                            // The job is stored in firstValue, so the resumed run at label 1 can
                            // still reach it and cancel it.
                            firstValue = job
                            label = 1
                            val value = channel.a(this)
                            if (value == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            value
                        } catch (e: Throwable) {
                            // A failure while receiving cancels the job before it is rethrown, so
                            // the job does not outlive the body.
                            job.cancel(null)
                            throw e
                        }
                    }
                    // The resumed run gets the job back from firstValue and treats a failed resume
                    // like a failed receive.
                    1 -> {
                        job = firstValue as hn.h1_2
                        received = try {
                            kotlin.a_2.c(result)
                            result
                        } catch (e: Throwable) {
                            job.cancel(null)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                // The cast failure is also covered: a non-z.b1_2 value cancels the job and
                // rethrows.
                val event = try {
                    received as z.b1_2?
                } catch (e: Throwable) {
                    job.cancel(null)
                    throw e
                }
                // On success the job is cancelled just before the received event is returned.
                job.cancel(null)
                return event
            }
            // Loops while the scope is active: it receives an event from the dragger channel and
            // hands it to xh.a_2.a with the dragger's state and two thresholds. dragger.g is set
            // to null on every exit path.
            20 -> {
                val dragger = secondValue as xh.a_2
                val scope: hn.b0_2?
                var received: Any? = null
                // Set when resuming with a freshly received event that still has to be handled.
                var hasEvent = false
                // Label 0 starts the loop. Label 1 resumes with a received event that must still
                // be handled, and label 2 resumes after the handler and goes back to receiving.
                when (label) {
                    0 -> {
                        kotlin.a_2.c(result)
                        scope = firstValue as hn.b0_2?
                    }
                    // A failed resume at either label clears dragger.g before it is rethrown, the
                    // same as a failure inside the loop.
                    1, 2 -> {
                        scope = firstValue as hn.b0_2?
                        try {
                            kotlin.a_2.c(result)
                        } catch (e: Throwable) {
                            dragger.g = null
                            throw e
                        }
                        // Only label 1 carries an event. At label 2 the result is the handler's
                        // and is not used.
                        if (label == 1) {
                            received = result
                            hasEvent = true
                        }
                    }
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                // Each pass receives an event unless one came in on the resume, then handles it.
                // The loop ends only when the scope is no longer active.
                try {
                    while (true) {
                        if (!hasEvent) {
                            // The scope is checked before each receive, so a scope cancelled after
                            // the last event ends the loop here.
                            if (!hn.e0_2.w(scope!!.E())) {
                                break
                            }
                            // The scope is stored in firstValue before the receive, so both resume
                            // points can read it again.
                            val channel = dragger.a as jn.h_2
                            firstValue = scope
                            label = 1
                            received = channel.a(this)
                            if (received == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        hasEvent = false
                        val event = received as z.b1_2?
                        val firstThreshold = (dragger.f as m3.c_2).Y(z.a1_2.a)
                        val secondThreshold = (dragger.f as m3.c_2).Y(z.a1_2.b)
                        val state = dragger.c as z.g2_2?
                        firstValue = scope
                        label = 2
                        // Label 2 marks that the handler is running. On resume the loop goes back
                        // to receiving, because hasEvent is false.
                        if (xh.a_2.a(dragger, state, event, firstThreshold, secondThreshold, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    // dragger.g is cleared on failure, and again after normal loop exit below, so
                    // no exit path leaves it set.
                    dragger.g = null
                    throw e
                }
                // Normal exit after the scope stops being active.
                dragger.g = null
                return Unit
            }
            // Calls z.g2_2.f with UserInput priority and the captured block, and returns Unit when
            // that call finishes.
            21 -> {
                when (label) {
                    0 -> {
                        kotlin.a_2.c(result)
                        val logic = firstValue as z.g2_2
                        val priority = x.f1_2.UserInput
                        val block = secondValue as Function2<Any?, Any?, Any?>?
                        label = 1
                        if (logic.f(priority, block, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kotlin.a_2.c(result)
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }
            // Passes an offset to z.z1_2.Y.b, with false as its second argument, built from the
            // fling's a and a sign.
            22 -> {
                when (label) {
                    0 -> {
                        kotlin.a_2.c(result)
                        val fling = firstValue as z.u_2
                        // A true fling.b gives -1, otherwise +1. With fling.a = 30 and fling.b
                        // true, m3.q_2.f gets -1 and 30.
                        val direction = if (fling.b) -1.0f else 1.0f
                        val logic = (secondValue as z.z1_2).Y
                        val offset = m3.q_2.f(direction, fling.a)
                        label = 1
                        if (logic.b(offset, false, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kotlin.a_2.c(result)
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }
            // Waits for the captured job, then calls e on the captured z.j1_2. There are three
            // resume points.
            23 -> {
                when (label) {
                    0 -> {
                        kotlin.a_2.c(result)
                        val job = firstValue as hn.h1_2
                        label = 1
                        // Label 1 covers the join. Both its fast path and its resume fall through
                        // to the next step.
                        if (job.join(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kotlin.a_2.c(result)
                    // Label 2 covers the second call. Its resume returns at once, so the next step
                    // is not run twice.
                    2 -> {
                        kotlin.a_2.c(result)
                        return Unit
                    }
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                // Runs only after the join has finished.
                val next = secondValue as z.j1_2
                label = 2
                if (next.e(this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Collects the a0.k_2 interaction flow with a collector built from the captured o1.o_2
            // and the number 7.
            24 -> {
                when (label) {
                    0 -> {
                        kotlin.a_2.c(result)
                        val interactions = (firstValue as a0.k_2).a()
                        val collector = bb.e_2(secondValue as o1.o_2?, 7)
                        label = 1
                        if (interactions.b(collector, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kotlin.a_2.c(result)
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }
            // Copies four fields from the target into the animation, then runs the animation's b.
            25 -> {
                when (label) {
                    0 -> {
                        kotlin.a_2.c(result)
                        val animation = firstValue as z0.o0_2
                        val target = secondValue as z0.l0_2
                        // The copy crosses two fields: target.d goes to animation.c and target.c
                        // goes to animation.d, while a and b keep their own names.
                        val first = target.a
                        val second = target.b
                        val fourth = target.d
                        val third = target.c
                        label = 1
                        // label is already 1 before these writes, so a resume skips both the copy
                        // and the call.
                        animation.a = first
                        animation.b = second
                        animation.c = fourth
                        animation.d = third
                        if (animation.b(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kotlin.a_2.c(result)
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }
            // Passes the captured interaction, which may be null, to the animation's a method and
            // returns Unit when that call finishes.
            26 -> {
                when (label) {
                    0 -> {
                        kotlin.a_2.c(result)
                        val animation = firstValue as z0.o0_2
                        val interaction = secondValue as a0.j?
                        label = 1
                        if (animation.a(interaction, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kotlin.a_2.c(result)
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }
            // Marks the slider as dragging, runs the captured block under the slider's mutex with
            // UserInput priority, then clears the flag.
            27 -> {
                val slider = firstValue as z0.q4_2
                val dragging = slider.x
                when (label) {
                    0 -> {
                        kotlin.a_2.c(result)
                        // The flag is set before the call can suspend, so it is already true while
                        // the block runs.
                        dragging.setValue(true)
                        val mutex = slider.C
                        val dragScope = slider.B
                        val priority = x.f1_2.UserInput
                        val block = secondValue as p2.k1_2?
                        label = 1
                        if (hn.e0_2.l(x.i1_2(priority, mutex, block, dragScope, null), this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kotlin.a_2.c(result)
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                // Reached both on the fast path and after a resume, so the flag is cleared when
                // the block finishes.
                dragging.setValue(false)
                return Unit
            }
            // Writes one StatusRecord by running a TransactionBlock (id 20) on database.b through
            // i6.f_2.A, and returns Unit when it finishes.
            28 -> {
                when (label) {
                    0 -> {
                        kotlin.a_2.c(result)
                        val database = (firstValue as StatusRepository).database
                        val record = secondValue as StatusRecord?
                        label = 1
                        if (i6.f_2.A(database.b as i5.g_2<*>?, TransactionBlock(20, null, record), this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kotlin.a_2.c(result)
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }
            else -> {
                // Id 29 and any id not listed above: the same transaction pattern as body 28, with
                // an EventRecord and TransactionBlock id 21.
                when (label) {
                    0 -> {
                        kotlin.a_2.c(result)
                        val database = (firstValue as EventRepository).database
                        val record = secondValue as EventRecord?
                        label = 1
                        if (i6.f_2.A(database.b as i5.g_2<*>?, TransactionBlock(21, null, record), this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kotlin.a_2.c(result)
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                return Unit
            }
        }
    }

    /**
     * Helpers called directly rather than through taskId. They keep no state of their own.
     */
    companion object {
        /**
         * Message of the IllegalStateException thrown when label holds a value the selected body
         * does not list.
         */
        private const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"

        /**
         * One blink cycle: set color and level, wait onDuration, set color 0, wait offDuration.
         * With 200 and 300 the cycle spans 500 units of controller.delay.
         */
        @JvmStatic
        suspend fun pollAndDelay(controller: CameraLedController, onDuration: Long, offDuration: Long, color: Int, level: Int) {
            controller.applyLedColor(color, level)
            controller.delay(onDuration)
            controller.setLedColor(0)
            controller.delay(offDuration)
        }

        /**
         * Sends LocationAvailability.enabled or disabled according to
         * LocationManager.isLocationEnabled. Body 14 calls it once at start.
         */
        @JvmStatic
        fun emitLocationState(monitor: LocationMonitor, scope: jn.t_2) {
            val lm = monitor.context.getSystemService(LocationManager::class.java)
            // getSystemService can return null, and in that case the !! here throws
            // NullPointerException before anything is sent.
            scope.f(if (lm!!.isLocationEnabled) LocationAvailability.enabled else LocationAvailability.disabled)
        }
    }
}
