/*
 * Holds nineteen suspending blocks, numbered 0 to 18, in one class, so one type can stand for each
 * of them as a two-argument function. A constructor fixes caseIndex and fills the captured slots.
 * invoke calls create, which copies those captures into a fresh instance bound to the caller's
 * completion and, for the cases that take one, stores the lambda argument in a slot chosen per
 * case; it then runs invokeSuspend. invokeSuspend dispatches on caseIndex to a state machine that
 * reads label to find its resume point and sets label before each suspending call. It keeps the
 * values it needs after a suspension in the captured slots, and returns COROUTINE_SUSPENDED
 * whenever a callee suspends. The blocks cover lock-guarded and timed work, database transactions
 * and table invalidations, shared-flow start policies, network and settings updates, worker
 * notifications, animation and frame loops, text classification and scroll capture.
 */
package androidx.lifecycle

import account.AccountUser
import account.TokenFetchResult
import accountimpl.AccountUserImpl

import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier

import androidx.media3.exoplayer.ExoPlayer

import animation.AnimatedValue
import animation.InfiniteState
import animation.MotionDefaults
import animation.MotionOps
import animation.MotionSpec
import animation.MutatorLocks
import animation.ScalePredicate
import animation.SpringMotionSpec
import animation.StateTransition
import animation.SwipeState
import animation.TimedMotionSpec
import animation.TransitionBlock

import apps.AppInstance

import blocks.ScopeBlock

import branches.Unreachable

import callbacks.FutureAdapters

import channels.ReceiveClosed
import channels.ReceiveFailure
import channels.ReceiveResult

import com.renlatra.almetor.service.AlmeTorService
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth

import common.NamedCall
import common.SettingsStore

import concurrency.DispatcherHolder
import concurrency.ScopeOps
import concurrency.SuspendedContinuation
import concurrency.TaskDispatcher
import concurrency.TaskHandle
import concurrency.TaskScope

import conversions.RectConversions

import coroutines.ContextEntry
import coroutines.InterceptorKey
import coroutines.Resumable
import coroutines.TaskContext

import coroutineutil.ContextUtil

import datastore.KeyValueStore

import dispatchmain.MainDispatcherSource
import dispatchmain.ThreadLocalEntry

import errors.FlowCompleted

import events.InvalidationFlow

import flowinternal.Markers
import flowinternal.SharedFlowState
import flowinternal.SubscriberCountFlow

import flows.FlowOps
import flows.PositiveCount
import flows.ShareCommand
import flows.ShareStartPolicies
import flows.ShareStartPolicy
import flows.SharedValueFlow
import flows.ValueCollector
import flows.ValueFlow

import foreground.ForegroundTags
import foreground.NotificationUpdater

import frames.FrameCallback

import functions.BinaryFunction
import functions.UnaryFunction

import futures.PendingFuture

import geometry.IntBounds

import handler.LooperDispatcher

import input.FrameScaleKey
import input.PointerScope

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.net.URLConnection
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import java.util.function.Consumer

import javax.net.ssl.HttpsURLConnection

import lambdas.SuspendBlockBase

import models.AnchorValue

import network.JsonCallback
import network.JsonRequest

import org.json.JSONObject

import player.PlayerImpl

import preferences.PreferenceEdits

import providers.ScopeProvider

import runtime.NumberValue
import runtime.ObservableValue
import runtime.PointerBlock
import runtime.ReadableValue
import runtime.RuntimeOps
import runtime.WritableValue

import scheduling.BackgroundScheduler

import scrollcapture.ScrollCaptureHandler

import selection.ClassifierBlock
import selection.SelectionGesture
import selection.SelectionObserver

import sessions.ActiveSession

import shared.ErrorHandler
import shared.SnapshotFlow

import storage.InvalidationCollector
import storage.SerialTasks
import storage.SqlDatabase
import storage.TableCounter
import storage.TableObserver
import storage.TransactionEntry

import support.Failures
import support.TrackedLifecycle

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import sync.LockHandle
import sync.SuspendLock

import tasks.ForegroundBlock
import tasks.SnapBlock
import tasks.StoreUpdateBlock
import tasks.SyncBlock

import tasksupport.TaskAwait

import termination.Never

import text.Strings

import textclass.ClassifierHolder

import textops.ClassifierLoader

import transactions.TransactionContexts

import work.BackgroundWorker
import work.ForegroundDetails
import work.WorkLogger

import workers.WorkerAwait

import workspec.WorkEntry

/**
 * Several suspending blocks share this class: [caseIndex] selects the block and
 * [label] records the point a suspended block resumes from.
 */
class j0_2 : SuspendBlockBase, BinaryFunction {

    /**
     * Starts at 0 for a fresh instance. A case assigns the next step's number before each
     * suspending call, so the following invokeSuspend enters that step's branch. A value a case
     * does not expect reaches its illegalState branch.
     */
    @JvmField
    var label: Int = 0

    /**
     * Set once by a constructor and passed unchanged through create, so every copy runs the same
     * case. In create, invoke and invokeSuspend, a value not matched by an earlier branch falls to
     * the else branch: scroll capture in create and invokeSuspend, and the TaskScope cast in
     * invoke.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Its use depends on the case. For example, it holds the action block in case 0, the shared
     * flow in cases 8 and 9, and the AccountUser that create adds in case 13. Case 15 uses it to
     * keep the classifier holder across the lock suspension and clears it afterwards.
     */
    @JvmField
    var captured2: Any? = null

    /**
     * Declared val, so it is set in every constructor and only read afterwards. It carries the
     * inputs a case never replaces, such as the lock, service, holder, initial value or consumer.
     */
    @JvmField
    val captured3: Any?

    @JvmField
    var captured1: Any? = null

    /**
     * In the cases that take a lambda argument, create usually puts that argument here (scope,
     * collector, command). Several cases then overwrite it with a lock, session, continuation or
     * holder that must survive a suspension.
     */
    @JvmField
    var captured0: Any? = null

    /**
     * Builds case 9, which starts sharing upstream into shared according to the start policy;
     * initial is the value case 8 emits on a reset command.
     */
    constructor(
        started: ShareStartPolicy?,
        upstream: ValueFlow?,
        shared: SharedValueFlow?,
        initial: Any?,
        completion: Resumable?
    ) : super(2, completion) {
        caseIndex = 9
        captured0 = started
        captured1 = upstream
        captured2 = shared
        captured3 = initial
    }

    /**
     * Builds case 13; the AccountUser arrives later, when create stores the lambda argument in
     * captured2.
     */
    constructor(service: AlmeTorService?, completion: Resumable?) : super(2, completion) {
        caseIndex = 13
        captured3 = service
    }

    /**
     * Two-capture form, used by create for cases 7 and 17: first goes to captured2 and second to
     * captured3, leaving captured0 and captured1 free for the argument and spilled state.
     */
    constructor(first: Any?, second: Any?, completion: Resumable?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        captured2 = first
        captured3 = second
    }

    /**
     * Three-capture form, used for cases 2, 3, 10 and 14; captured0 stays empty so create can put
     * the lambda argument there.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Resumable?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        captured1 = first
        captured2 = second
        captured3 = third
    }

    /**
     * Four-capture form, used for cases 4, 5, 6, 12, 16 and 18; those cases ignore the lambda
     * argument because every slot is taken.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Resumable?,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        captured0 = first
        captured1 = second
        captured2 = third
        captured3 = fourth
    }

    /**
     * Builds case 8, which applies one share command. Case 9 calls this with a null completion to
     * make the template it passes to collectLatest.
     */
    constructor(upstream: ValueFlow?, shared: SharedValueFlow?, initial: Any?, completion: Resumable?) : super(2, completion) {
        caseIndex = 8
        captured1 = upstream
        captured2 = shared
        captured3 = initial
    }

    /**
     * Builds case 1; the block goes to captured1 so that captured0 is free for the scope create
     * adds.
     */
    constructor(lifecycle: TrackedLifecycle?, state: p_2?, block: BinaryFunction?, completion: Resumable?) : super(2, completion) {
        caseIndex = 1
        captured2 = lifecycle
        captured3 = state
        captured1 = block
    }

    /**
     * Builds case 11, which keeps at most one active session in reference: the factory makes the
     * session value and block consumes it.
     */
    constructor(
        factory: UnaryFunction?,
        reference: AtomicReference<*>?,
        block: BinaryFunction?,
        completion: Resumable?
    ) : super(2, completion) {
        caseIndex = 11
        captured1 = factory
        captured2 = reference
        captured3 = block
    }

    /**
     * Builds case 0, which runs block while holding mutex.
     */
    constructor(mutex: SuspendLock?, block: BinaryFunction?, completion: Resumable?) : super(2, completion) {
        caseIndex = 0
        captured3 = mutex
        captured2 = block
    }

    /**
     * Builds case 15; the caller's block goes to captured1 and is run later with the classifier
     * the holder supplies.
     */
    constructor(holder: ClassifierHolder?, block: BinaryFunction?, completion: Resumable?) : super(2, completion) {
        caseIndex = 15
        captured3 = holder
        captured1 = block
    }

    /**
     * Returns a new instance with this instance's captures and caseIndex, bound to completion, so
     * a template can be started many times without sharing label or spilled slots. value goes to
     * captured0 for cases 1, 2, 3, 8, 10, 11 and 14, to captured1 for cases 7 and 17, to captured2
     * for case 13, and is dropped by the rest.
     */
    override fun create(value: Any?, completion: Resumable?): Resumable {
        when (caseIndex) {
            // Case 0 takes no argument; the lock and block are all it needs.
            0 -> return j0_2(captured3 as SuspendLock?, captured2 as BinaryFunction?, completion)
            1 -> {
                val block = j0_2(
                    captured2 as TrackedLifecycle?,
                    captured3 as p_2?,
                    captured1 as BinaryFunction?,
                    completion
                )
                // The scope passed to the lambda; invokeSuspend reads it back as a TaskScope.
                block.captured0 = value
                return block
            }
            2 -> {
                val block = j0_2(
                    captured1 as SqlDatabase?,
                    captured2 as SuspendedContinuation?,
                    captured3 as ScopeBlock?,
                    completion,
                    2
                )
                // The scope goes to captured0, where invokeSuspend reads its dispatcher before
                // reusing the slot for the continuation.
                block.captured0 = value
                return block
            }
            3 -> {
                val block = j0_2(
                    captured1 as TableObserver?,
                    captured2 as IntArray?,
                    captured3 as Array<String>?,
                    completion,
                    3
                )
                // The ValueCollector that receives invalidation results.
                block.captured0 = value
                return block
            }
            // Cases 4, 5 and 6 ignore value; their captures are complete.
            4 -> return j0_2(
                captured0 as SettingsStore?,
                captured1 as String?,
                captured2 as String?,
                captured3 as String?,
                completion,
                4
            )
            5 -> return j0_2(
                captured0 as BackgroundWorker?,
                captured1 as WorkEntry?,
                captured2 as NotificationUpdater?,
                captured3 as Context?,
                completion,
                5
            )
            6 -> return j0_2(
                captured0 as JsonRequest?,
                captured1,
                captured2 as JsonCallback?,
                captured3 as ErrorHandler?,
                completion,
                6
            )
            7 -> {
                // Case 7 takes its argument in captured1 because captured0 is later used to keep
                // the latest holder across the emit.
                val block = j0_2(captured2 as kotlin.jvm.internal.w_2?, captured3 as ValueCollector?, completion, 7)
                block.captured1 = value
                return block
            }
            8 -> {
                val block = j0_2(captured1 as ValueFlow?, captured2 as SharedValueFlow?, captured3, completion)
                // The ShareCommand whose ordinal decides what invokeSuspend does.
                block.captured0 = value
                return block
            }
            // Case 9 ignores value; captured0 already holds the start policy.
            9 -> return j0_2(
                captured0 as ShareStartPolicy?,
                captured1 as ValueFlow?,
                captured2 as SharedValueFlow?,
                captured3,
                completion
            )
            10 -> {
                val block = j0_2(
                    captured1 as SwipeState?,
                    captured2 as AnchorValue?,
                    captured3 as StateTransition?,
                    completion,
                    10
                )
                // The scope handed to SnapBlock if the animation path is taken.
                block.captured0 = value
                return block
            }
            11 -> {
                val block = j0_2(
                    captured1 as UnaryFunction?,
                    captured2 as AtomicReference<*>?,
                    captured3 as BinaryFunction?,
                    completion
                )
                // The scope whose job becomes the new session's job.
                block.captured0 = value
                return block
            }
            12 -> return j0_2(
                captured0 as ExoPlayer?,
                captured1 as ObservableValue?,
                captured2 as ObservableValue?,
                captured3 as NumberValue?,
                completion,
                12
            )
            13 -> {
                val block = j0_2(captured3 as AlmeTorService?, completion)
                // The user goes to captured2, which invokeSuspend clears before suspending so the
                // user is not held during the wait.
                block.captured2 = value
                return block
            }
            14 -> {
                val block = j0_2(
                    captured1 as UnaryFunction?,
                    captured2 as SelectionGesture?,
                    captured3 as SelectionObserver?,
                    completion,
                    14
                )
                // The PointerScope used to build the PointerBlock.
                block.captured0 = value
                return block
            }
            15 -> return j0_2(captured3 as ClassifierHolder?, captured1 as BinaryFunction?, completion)
            16 -> return j0_2(
                captured0,
                captured1 as AnimatedValue?,
                captured2 as ObservableValue?,
                captured3 as ObservableValue?,
                completion,
                16
            )
            17 -> {
                // The scope is stored in captured1 because captured0 later holds the scale holder
                // across frame suspensions.
                val block = j0_2(captured2 as ObservableValue?, captured3 as InfiniteState?, completion, 17)
                block.captured1 = value
                return block
            }
            else -> return j0_2(
                captured0 as ScrollCaptureHandler?,
                captured1 as ScrollCaptureSession?,
                captured2 as Rect?,
                captured3 as Consumer<*>?,
                completion,
                18
            )
        }
    }

    /**
     * Builds a fresh instance through create and runs it at once with Unit as the resume value.
     * The default branch casts p1 to TaskScope for every case without its own branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            // For cases 3, 14 and 17 the result of invokeSuspend is not passed on;
            // COROUTINE_SUSPENDED is returned in its place.
            3 -> {
                (create(p1 as ValueCollector?, p2 as Resumable?) as j0_2).invokeSuspend(Unit)
                return COROUTINE_SUSPENDED
            }
            7 -> {
                // Case 7 takes the holder out of the incoming ReceiveResult and wraps it in a new
                // ReceiveResult before passing it to create.
                val holder = (p1 as ReceiveResult).holder
                val completion = p2 as Resumable?
                return (create(ReceiveResult(holder), completion) as j0_2).invokeSuspend(Unit)
            }
            // Returns whatever invokeSuspend returns: Unit when the command finished without
            // suspending, or COROUTINE_SUSPENDED.
            8 -> return (create(p1 as ShareCommand?, p2 as Resumable?) as j0_2).invokeSuspend(Unit)
            // p1 may be null; case 13 treats a null user as signed out.
            13 -> return (create(p1 as AccountUser?, p2 as Resumable?) as j0_2).invokeSuspend(Unit)
            14 -> {
                (create(p1 as PointerScope?, p2 as Resumable?) as j0_2).invokeSuspend(Unit)
                return COROUTINE_SUSPENDED
            }
            17 -> {
                (create(p1 as TaskScope?, p2 as Resumable?) as j0_2).invokeSuspend(Unit)
                return COROUTINE_SUSPENDED
            }
            else -> return (create(p1 as TaskScope?, p2 as Resumable?) as j0_2).invokeSuspend(Unit)
        }
    }

    /**
     * sendResult is the value or failure delivered when a suspended callee resumes this instance;
     * on the first call it is Unit. Every case first checks label and, on a resume, takes its
     * spilled locals back from the captured slots before continuing.
     */
    override fun invokeSuspend(sendResult: Any?): Any? {
        when (caseIndex) {
            // Case 0 takes the lock, runs the action inside coroutineScope, and releases the lock
            // once the action ends.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val mutex: LockHandle
                val block: Any?
                when (label) {
                    0 -> {
                        kotlin.a_2.c(sendResult)
                        val lock = captured3 as SuspendLock
                        val action = captured2 as SuspendBlockBase
                        // The lock and action are spilled before calling lock, so that a resume at
                        // label 1 can recover them.
                        captured0 = lock
                        captured1 = action
                        label = 1
                        if (lock.lock(this) == suspended) {
                            return suspended
                        }
                        mutex = lock
                        block = action
                    }
                    1 -> {
                        block = captured1 as SuspendBlockBase
                        mutex = captured0 as LockHandle
                        kotlin.a_2.c(sendResult)
                    }
                    // Resumed after the scoped action finished. The lock is released whether the
                    // delivered result is a success or a thrown failure.
                    2 -> {
                        mutex = captured0 as LockHandle
                        try {
                            kotlin.a_2.c(sendResult)
                        } catch (error: Throwable) {
                            mutex.unlock(null)
                            throw error
                        }
                        mutex.unlock(null)
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Once the lock is held, any exception thrown while starting the scoped action
                // releases the lock before it is rethrown.
                val outcome = try {
                    val scoped = ScopeBlock(6, null, block)
                    // Only the lock is needed after this suspension, so captured1 is cleared and
                    // captured0 keeps the lock.
                    captured0 = mutex
                    captured1 = null
                    label = 2
                    ScopeOps.coroutineScope(scoped, this)
                } catch (error: Throwable) {
                    mutex.unlock(null)
                    throw error
                }
                if (outcome == suspended) {
                    return suspended
                }
                // The action completed without suspending, so the lock is released here instead of
                // at label 2.
                mutex.unlock(null)
                return Unit
            }
            // Case 1 runs the l0_2 block, built from lifecycle, state, scope and block, under the
            // immediate main dispatcher, and completes with Unit when that call returns.
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        kotlin.a_2.c(sendResult)
                        val scope = captured0 as TaskScope
                        val defaultScheduler: BackgroundScheduler = DispatcherHolder.defaultDispatcher
                        val mainDispatcher: LooperDispatcher = MainDispatcherSource.dispatcher.immediate
                        val lifecycle = captured2 as TrackedLifecycle
                        val state = captured3 as p_2
                        val block = captured1 as BinaryFunction
                        val repeat = l0_2(lifecycle, state, scope, block, null)
                        label = 1
                        if (ScopeOps.withContext(mainDispatcher, repeat, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> kotlin.a_2.c(sendResult)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Case 2 runs block in a context tied to the database's transaction thread local, then
            // resumes the captured continuation with the block's outcome.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val continuation: Resumable
                val outcome: Any?
                when (label) {
                    0 -> {
                        kotlin.a_2.c(sendResult)
                        // The scope's context must contain a dispatcher under InterceptorKey; the
                        // non-null assertion throws if it is missing.
                        val element: ContextEntry? = (captured0 as TaskScope).context().get(InterceptorKey.key)
                        val dispatcher = element!! as TaskDispatcher
                        val database = captured1 as SqlDatabase
                        val transaction = TransactionEntry(dispatcher)
                        // The context combines the current dispatcher, a TransactionEntry for it,
                        // and a ThreadLocalEntry binding database.transactionThreadLocal to that
                        // same context.
                        val context: TaskContext = ContextUtil.combine(dispatcher, transaction)
                        val threadLocal: ThreadLocal<*> = database.transactionThreadLocal
                        val transactionContext = context.plus(ThreadLocalEntry(context, threadLocal))
                        continuation = captured2 as SuspendedContinuation
                        val block = captured3 as ScopeBlock
                        // captured0 no longer needs the scope, so it keeps the continuation for a
                        // resume at label 1.
                        captured0 = continuation
                        label = 1
                        outcome = ScopeOps.withContext(transactionContext, block, this)
                        if (outcome == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        continuation = captured0 as Resumable
                        kotlin.a_2.c(sendResult)
                        outcome = sendResult
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The continuation receives the outcome in either event: directly when withContext
                // did not suspend, or through sendResult at label 1.
                continuation.resumeWith(outcome)
                return Unit
            }
            // Case 3 marks the given tables as observed, syncs the observer if needed, then
            // forwards invalidations to the collector. Its exit path decrements the counts again
            // and rethrows, so it has no normal return with a value.
            3 -> {
                val tableIds = captured2 as IntArray
                val observer = captured1 as TableObserver
                val suspended = COROUTINE_SUSPENDED
                val failure: Throwable
                // Label 3 is a resume after collection ended. A FlowCompleted is thrown and caught
                // so that this path reaches the same release code as a real failure.
                if (label == 3) {
                    failure = try {
                        kotlin.a_2.c(sendResult)
                        throw FlowCompleted(0)
                    } catch (error: Throwable) {
                        error
                    }
                } else {
                    val collector: ValueCollector
                    var syncNeeded = false
                    var syncContext: Any? = null
                    when (label) {
                        0 -> {
                            kotlin.a_2.c(sendResult)
                            collector = captured0 as ValueCollector
                            val counter: TableCounter = observer.tableCounts
                            val lock: ReentrantLock = counter.lock
                            lock.lock()
                            val shouldSync = try {
                                var added = false
                                for (tableId in tableIds) {
                                    // Post-increment: a table whose count goes from 0 to 1 has
                                    // just gained its first observer and marks the counter
                                    // changed. Example: counts [0, 2] with tableIds [0, 1] become
                                    // [1, 3], and only table 0 sets changed.
                                    if (counter.counts[tableId]++ == 0L) {
                                        counter.changed = true
                                        added = true
                                    }
                                }
                                // A sync is needed when a table was newly observed, a change is
                                // pending from before, or forceSync is set.
                                added || counter.changed || counter.forceSync
                            } finally {
                                // The counter lock is released before any suspending call, so it
                                // is never held across a suspension.
                                lock.unlock()
                            }
                            if (shouldSync) {
                                val database = observer.database
                                captured0 = collector
                                label = 1
                                // Gets the context the sync runs in; at label 1 this context
                                // arrives as sendResult.
                                syncContext = TransactionContexts.acquire(database, false, this)
                                if (syncContext == suspended) {
                                    return suspended
                                }
                                syncNeeded = true
                            }
                        }
                        1 -> {
                            collector = captured0 as ValueCollector
                            kotlin.a_2.c(sendResult)
                            syncContext = sendResult
                            syncNeeded = true
                        }
                        2 -> {
                            collector = captured0 as ValueCollector
                            kotlin.a_2.c(sendResult)
                        }
                        else -> {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // The SyncBlock for the observer runs in the acquired context before
                    // collection starts, so the observed tables are synced first.
                    if (syncNeeded) {
                        val context = syncContext as TaskContext?
                        val sync = SyncBlock(2, null, observer)
                        captured0 = collector
                        label = 2
                        if (ScopeOps.withContext(context, sync, this) == suspended) {
                            return suspended
                        }
                    }
                    failure = try {
                        val latest = kotlin.jvm.internal.w_2()
                        val invalidations: InvalidationFlow = observer.invalidations
                        val tableNames = captured3 as Array<String>
                        // The forwarder gets the collector, the table names and the ids. captured0
                        // is then cleared because the forwarder now holds the collector.
                        val forward = InvalidationCollector(latest, collector, tableNames, tableIds, 0)
                        captured0 = null
                        label = 3
                        invalidations.collect(forward, this)
                        // Reports suspension whatever collect returns; the block ends later
                        // through the label 3 path or an exception.
                        return suspended
                    } catch (error: Throwable) {
                        error
                    }
                }
                // Release the table references taken before collecting.
                val counter: TableCounter = observer.tableCounts
                // Takes the same lock as the increment step, so increments and decrements on the
                // shared counts do not interleave.
                val lock: ReentrantLock = counter.lock
                lock.lock()
                try {
                    var removed = false
                    for (tableId in tableIds) {
                        // Post-decrement: a count going from 1 to 0 means this was the last
                        // observer of that table. Example: counts [1, 3] become [0, 2], and only
                        // table 0 sets changed.
                        if (counter.counts[tableId]-- == 1L) {
                            counter.changed = true
                            removed = true
                        }
                    }
                    if (!removed && !counter.changed) {
                        val forceSync = counter.forceSync
                    }
                } finally {
                    lock.unlock()
                }
                // Rethrows the failure, including the FlowCompleted created on normal completion,
                // so the caller sees an exception in both cases.
                throw failure
            }
            // Case 4 edits the settings data store with a StoreUpdateBlock built from the three
            // captured strings, which may be null, and returns Unit once the edit has run.
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        kotlin.a_2.c(sendResult)
                        val dataStore = (captured0 as SettingsStore).dataStore as KeyValueStore
                        val firstText = captured1 as String?
                        val secondText = captured2 as String?
                        val thirdText = captured3 as String?
                        val update = StoreUpdateBlock(firstText, secondText, thirdText, null, 1)
                        label = 1
                        if (PreferenceEdits.edit(dataStore, update, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> kotlin.a_2.c(sendResult)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Case 5 awaits the worker's foreground info, then updates the notification on the
            // updater's background executor.
            5 -> {
                val workerClassName = (captured1 as WorkEntry).workerClassName
                val worker = captured0 as BackgroundWorker
                val suspended = COROUTINE_SUSPENDED
                val foregroundResult: Any?
                when (label) {
                    0 -> {
                        kotlin.a_2.c(sendResult)
                        val infoFuture: PendingFuture = worker.foregroundInfoAsync()
                        label = 1
                        // WorkerAwait.await receives both the future and the worker; at label 1
                        // the info arrives as sendResult.
                        foregroundResult = WorkerAwait.await(infoFuture, worker, this)
                        if (foregroundResult == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        kotlin.a_2.c(sendResult)
                        foregroundResult = sendResult
                    }
                    2 -> {
                        kotlin.a_2.c(sendResult)
                        return sendResult
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null info means the worker gave no ForegroundInfo; illegalState is called with
                // a message that names the worker class, and the method returns null.
                val info = foregroundResult as ForegroundDetails?
                if (info == null) {
                    Failures.illegalState(
                        Strings.concat(
                            "Worker was marked important (",
                            workerClassName,
                            ") but did not provide ForegroundInfo"
                        )
                    )
                    return null
                }
                val tag = ForegroundTags.TAG
                WorkLogger.get().debug(tag, "Updating notification for $workerClassName")
                val updater = captured2 as NotificationUpdater
                val context = captured3 as Context
                val id: UUID = worker.params.id
                // The update runs as a NamedCall called "setForegroundAsync" on the background
                // executor of the updater's task executor; the resulting future is converted and
                // awaited.
                val executor: SerialTasks = updater.taskExecutor.backgroundExecutor
                val update = ForegroundBlock(updater, id, info, context, 2)
                val future: PendingFuture = FutureAdapters.toFuture(NamedCall(executor, "setForegroundAsync", update, 4))
                label = 2
                // Returns the awaited result directly, or COROUTINE_SUSPENDED; after a suspension,
                // label 2 returns the delivered result.
                return ContextUtil.await(future, this)
            }
            // Case 6 performs an HTTPS GET for the request's URL and passes the parsed JSON body
            // to the callback. A non-200 status or any Exception is reported to the error handler
            // as a message.
            6 -> {
                val unit = Unit
                val errorHandler = captured3 as ErrorHandler
                val suspended = COROUTINE_SUSPENDED
                val failure: Exception = when (label) {
                    0 -> {
                        kotlin.a_2.c(sendResult)
                        try {
                            val connection: URLConnection = JsonRequest.urlOf(captured0 as JsonRequest).openConnection()
                            // A connection that is not an HttpsURLConnection fails this cast; the
                            // ClassCastException is an Exception, so it is reported like the other
                            // failures.
                            val httpsConnection = connection as HttpsURLConnection
                            httpsConnection.setRequestMethod("GET")
                            httpsConnection.setRequestProperty("Accept", "application/json")
                            // Headers from the captured map are added after the Accept header, so
                            // a map entry for Accept replaces it.
                            for (entry in (captured1 as Map<*, *>).entries) {
                                httpsConnection.setRequestProperty(entry.key as String?, entry.value as String?)
                            }
                            val responseCode = httpsConnection.getResponseCode()
                            if (responseCode == 200) {
                                val inputStream: InputStream = httpsConnection.getInputStream()
                                val reader = InputStreamReader(inputStream)
                                val bufferedReader = BufferedReader(reader)
                                val builder = StringBuilder()
                                try {
                                    while (true) {
                                        // readLine drops line terminators, so the lines are joined
                                        // without separators. Example: a body of three lines "{",
                                        // "\"a\":1", "}" becomes {"a":1}, which still parses.
                                        val line = bufferedReader.readLine() ?: break
                                        builder.append(line)
                                    }
                                } finally {
                                    bufferedReader.close()
                                    inputStream.close()
                                }
                                val body = builder.toString()
                                val json = JSONObject(body)
                                val callback = captured2 as JsonCallback
                                label = 1
                                if (callback.invoke(json, this) == suspended) {
                                    return suspended
                                }
                                return unit
                            }
                            // Example: a status of 404 gives the message "Bad response code: 404".
                            val message = "Bad response code: $responseCode"
                            label = 2
                            errorHandler.invoke(message, this)
                            return unit
                        } catch (error: Exception) {
                            error
                        }
                    }
                    // Resumed after the callback (label 1) or the error report (label 2). An
                    // Exception delivered here is reported through the error handler like a
                    // request failure.
                    1, 2 -> {
                        try {
                            kotlin.a_2.c(sendResult)
                            return unit
                        } catch (error: Exception) {
                            error
                        }
                    }
                    // Resumed after a failure was reported; an exception delivered here is not
                    // caught again.
                    3 -> {
                        kotlin.a_2.c(sendResult)
                        return unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Exceptions without a message are reported by their toString text instead.
                var message = failure.message
                if (message == null) {
                    message = failure.toString()
                }
                label = 3
                errorHandler.invoke(message, this)
                return unit
            }
            // Case 7 handles one channel receive result. A success is stored in latest. On a
            // failure, the cause of a closed receive is rethrown; otherwise the last stored value
            // is emitted and latest is set to Markers.DONE.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        kotlin.a_2.c(sendResult)
                        val value = (captured1 as ReceiveResult).holder
                        val latest = captured2 as kotlin.jvm.internal.w_2
                        // Only non-failure results replace the stored value; a failure keeps the
                        // earlier one for the final emit.
                        val failed = value is ReceiveFailure
                        if (!failed) {
                            latest.a = value
                        }
                        val collector = captured3 as ValueCollector
                        if (failed) {
                            val closed = value as? ReceiveClosed
                            val cause = closed?.cause
                            if (cause != null) {
                                throw cause
                            }
                            val last = latest.a
                            if (last != null) {
                                // Markers.NULL_VALUE stands for a received null, so it is turned
                                // back into null before emitting. Nothing is emitted when latest
                                // holds null.
                                val emitted = if (last !== Markers.NULL_VALUE) last else null
                                // The result and latest are spilled so that the resume at label 1
                                // can mark latest DONE.
                                captured1 = value
                                captured0 = latest
                                label = 1
                                if (collector.emit(emitted, this) == suspended) {
                                    return suspended
                                }
                            }
                            latest.a = Markers.DONE
                        }
                    }
                    1 -> {
                        val latest = captured0 as kotlin.jvm.internal.w_2
                        kotlin.a_2.c(sendResult)
                        // Same end state as the non-suspending path: latest becomes DONE once the
                        // final emit has finished.
                        latest.a = Markers.DONE
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Case 8 applies one share command by its ordinal. 0 collects upstream into the shared
            // flow, 1 does nothing, and 2 resets the replay cache or emits the initial value. Any
            // other ordinal reaches noWhenBranch.
            8 -> {
                val shared = captured2 as SharedFlowState
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        kotlin.a_2.c(sendResult)
                        val ordinal = (captured0 as ShareCommand).ordinal
                        if (ordinal == 0) {
                            val upstream = captured1 as ValueFlow
                            label = 1
                            if (upstream.collect(shared as ValueCollector, this) == suspended) {
                                return suspended
                            }
                        } else if (ordinal != 1) {
                            if (ordinal != 2) {
                                Unreachable.noWhenBranch()
                                return null
                            }
                            val initial = captured3
                            // FlowOps.NO_VALUE means there is no initial value, so the replay
                            // cache is cleared instead of emitting.
                            if (initial === FlowOps.NO_VALUE) {
                                (shared as SharedValueFlow).resetReplayCache()
                            } else {
                                (shared as SharedValueFlow).tryEmit(initial)
                            }
                        }
                    }
                    1 -> kotlin.a_2.c(sendResult)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Case 9 starts collecting upstream into the shared flow according to the start
            // policy. EAGERLY starts at once, LAZILY waits for a subscriber, and any other policy
            // is driven by the commands it derives from the subscription count.
            9 -> {
                val upstream = captured1 as ValueFlow
                val shared = captured2 as SharedFlowState
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        kotlin.a_2.c(sendResult)
                        val started = captured0 as ShareStartPolicy
                        if (started === ShareStartPolicies.EAGERLY) {
                            label = 1
                            if (upstream.collect(shared as ValueCollector, this) == suspended) {
                                return suspended
                            }
                            return Unit
                        }
                        if (started !== ShareStartPolicies.LAZILY) {
                            // The policy turns the subscription-count flow into a command flow,
                            // which is passed through distinctUntilChanged and then collected with
                            // collectLatest.
                            val commands: ValueFlow = FlowOps.distinctUntilChanged(started.commands(shared.subscriptionCount()))
                            val initial = captured3
                            // A case 8 template with a null completion; each command is handled by
                            // a fresh copy of it made through invoke and create.
                            val block = j0_2(upstream, shared as SharedValueFlow, initial, null)
                            label = 4
                            if (FlowOps.collectLatest(commands, block, this) == suspended) {
                                return suspended
                            }
                            return Unit
                        }
                        // LAZILY: waits for the first subscription count accepted by
                        // PositiveCount, then falls through to collect with label 3.
                        val subscribers: SubscriberCountFlow = shared.subscriptionCount()
                        val predicate = PositiveCount(2, null)
                        label = 2
                        if (FlowOps.first(subscribers, predicate, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        kotlin.a_2.c(sendResult)
                        return Unit
                    }
                    2 -> kotlin.a_2.c(sendResult)
                    // Labels 3 and 4 are resumes after the final collect or collectLatest; nothing
                    // remains to do.
                    3, 4 -> {
                        kotlin.a_2.c(sendResult)
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                label = 3
                if (upstream.collect(shared as ValueCollector, this) == suspended) {
                    return suspended
                }
                return Unit
            }
            // Case 10 moves a swipe state to the target anchor. If the current value differs, the
            // state's transition runs under its mutex. Otherwise the offset is animated to 0 with
            // a tween whose length is scaled by the offset, and SnapBlock is passed to the
            // animation.
            10 -> {
                val unit = Unit
                val target = captured2 as AnchorValue
                val state = captured1 as SwipeState
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        kotlin.a_2.c(sendResult)
                        val scope = captured0 as TaskScope
                        val current: WritableValue = state.current
                        val offset: NumberValue = state.offset
                        if (current.getValue() != target) {
                            label = 1
                            val transition = state.transition
                            // With no transition nothing runs and the case finishes with Unit,
                            // although label was already set to 1.
                            val outcome = if (transition == null) {
                                unit
                            } else {
                                MutatorLocks.mutate(state.mutex, TransitionBlock(transition, state, target, null), this)
                            }
                            if (outcome == suspended) {
                                return suspended
                            }
                        } else {
                            // Total duration in nanoseconds divided by 1,000,000 gives
                            // milliseconds. Example: 300,000,000 ns gives 300 ms, and an offset of
                            // 0.5 gives a tween of 150 ms.
                            val durationMillis =
                                ((captured3 as StateTransition).totalDurationNanos.getValue() as Number).toLong() / 1000000
                            val startValue = offset.floatValue()
                            val spec: TimedMotionSpec = MotionOps.tween((offset.floatValue() * durationMillis).toInt(), 6, null)
                            val snap = SnapBlock(scope, state, target, 12)
                            label = 2
                            if (MotionOps.animate(startValue, 0.0f, 0.0f, spec, snap, this) == suspended) {
                                return suspended
                            }
                        }
                    }
                    1, 2 -> kotlin.a_2.c(sendResult)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Case 11 keeps at most one active session in the atomic reference. A new session
            // replaces the previous one, whose job is cancelled and joined before the block runs
            // with the new session's value. On return or failure the slot is cleared if it still
            // holds this session.
            11 -> {
                val reference = captured2 as AtomicReference<Any?>
                val suspended = COROUTINE_SUSPENDED
                val session: ActiveSession
                val result: Any?
                if (label == 2) {
                    session = captured0 as ActiveSession
                    result = try {
                        kotlin.a_2.c(sendResult)
                        sendResult
                    } catch (error: Throwable) {
                        // Retries compareAndSet while the slot still holds this session; stops
                        // once it is cleared or a newer session has taken the slot, which is then
                        // left as it is.
                        while (!reference.compareAndSet(session, null) && reference.get() === session) {
                        }
                        throw error
                    }
                } else {
                    when (label) {
                        0 -> {
                            kotlin.a_2.c(sendResult)
                            val scope = captured0 as TaskScope
                            val job: TaskHandle = ScopeOps.job(scope.context())
                            val value = (captured1 as UnaryFunction).invoke(scope)
                            session = ActiveSession(job, value)
                            // getAndSet publishes the new session before the previous job is
                            // cancelled, so a concurrent caller already sees the newest session.
                            val previous = reference.getAndSet(session) as ActiveSession?
                            if (previous != null) {
                                val previousJob = previous.job
                                captured0 = session
                                label = 1
                                // The new session is spilled to captured0 so that the label 1
                                // resume can run the block with it.
                                if (ScopeOps.cancelAndJoin(previousJob, this) == suspended) {
                                    return suspended
                                }
                            }
                        }
                        1 -> {
                            session = captured0 as ActiveSession
                            kotlin.a_2.c(sendResult)
                        }
                        else -> {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    result = try {
                        val block = captured3 as BinaryFunction
                        val value = session.value
                        captured0 = session
                        label = 2
                        // Label 2 is set first, so a suspended block resumes into the branch that
                        // delivers its result and clears the slot.
                        block.invoke(value, this)
                    } catch (error: Throwable) {
                        while (!reference.compareAndSet(session, null) && reference.get() === session) {
                        }
                        throw error
                    }
                    if (result == suspended) {
                        return suspended
                    }
                }
                // Clear the slot only if it still holds this session.
                while (!reference.compareAndSet(session, null) && reference.get() === session) {
                }
                return result
            }
            // Case 12 polls the player about every 200 ms while the first observable is true and
            // the second is false, writing the current position in milliseconds into the
            // NumberValue.
            12 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0, 1 -> {
                        kotlin.a_2.c(sendResult)
                        do {
                            // Stops with Unit as soon as the first flag is false or the second is
                            // true; both are read again on every pass.
                            if (!((captured1 as ObservableValue).getValue() as Boolean) ||
                                (captured2 as ObservableValue).getValue() as Boolean
                            ) {
                                return Unit
                            }
                            val position = captured3 as NumberValue
                            var positionMs = (captured0 as PlayerImpl).currentPositionMs()
                            // Negative positions are clamped. Example: -1 ms is written as 0.
                            if (positionMs < 0L) {
                                positionMs = 0L
                            }
                            position.setLong(positionMs)
                            label = 1
                        } while (ScopeOps.delay(200L, this) != suspended)
                        return suspended
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Case 13 records whether a user is present on the service and, for a non-null user,
            // awaits the task returned for that user by the FirebaseAuth instance of the user's
            // app.
            13 -> {
                val user = captured2 as AccountUser?
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        kotlin.a_2.c(sendResult)
                        val service = captured3 as AlmeTorService
                        // hasUser is written before the null check, so a null user sets it to
                        // false and returns Unit.
                        service.hasUser = user != null
                        if (user == null) {
                            return Unit
                        }
                        try {
                            val task: Task<*> = FirebaseAuth.getInstance(AppInstance.named((user as AccountUserImpl).appName)).d(user, false)
                            // The user reference is dropped before suspending; captured0 and
                            // captured1 hold the service instead.
                            captured2 = null
                            captured0 = service
                            captured1 = service
                            label = 1
                            val token = TaskAwait.await(task, this)
                            if (token == suspended) {
                                return suspended
                            }
                            val tokenResult = token as TokenFetchResult?
                        } catch (error: Exception) {
                        }
                    }
                    1 -> {
                        try {
                            kotlin.a_2.c(sendResult)
                            val tokenResult = sendResult as TokenFetchResult?
                        } catch (error: Exception) {
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val stateCode = AlmeTorService.NO_FLAGS
                return Unit
            }
            // Case 14 runs a PointerBlock built from the pointer scope, the event function, the
            // gesture and the observer inside coroutineScope; Never.fail is reached if that block
            // returns.
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        kotlin.a_2.c(sendResult)
                        val scope = captured0 as PointerScope
                        val onEvent = captured1 as UnaryFunction
                        val gesture = captured2 as SelectionGesture
                        val observer = captured3 as SelectionObserver
                        val block = PointerBlock(scope, onEvent, gesture, observer, null, 6)
                        label = 1
                        if (ScopeOps.coroutineScope(block, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> kotlin.a_2.c(sendResult)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Never.fail()
                return null
            }
            // Case 15 gets a usable TextClassifier under the holder's lock, creating one when
            // needed, releases the lock, then runs the caller's block with that classifier under a
            // 200 ms limit.
            15 -> {
                val suspended = COROUTINE_SUSPENDED
                val mutex: LockHandle
                val classifier: TextClassifier?
                if (label == 2) {
                    mutex = captured0 as LockHandle
                    classifier = try {
                        kotlin.a_2.c(sendResult)
                        sendResult as TextClassifier?
                    } catch (error: Throwable) {
                        mutex.unlock(null)
                        throw error
                    }
                } else {
                    val holder: ClassifierHolder
                    when (label) {
                        0 -> {
                            kotlin.a_2.c(sendResult)
                            holder = captured3 as ClassifierHolder
                            val lock: SuspendLock = holder.mutex
                            mutex = lock
                            // The lock and holder are spilled before locking so that the label 1
                            // resume can recover both.
                            captured0 = mutex
                            captured2 = holder
                            label = 1
                            if (lock.lock(this) == suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            holder = captured2 as ClassifierHolder
                            mutex = captured0 as LockHandle
                            kotlin.a_2.c(sendResult)
                        }
                        // Label 3 is a resume after the timed classification; its result is
                        // returned as the result of this case.
                        3 -> {
                            kotlin.a_2.c(sendResult)
                            return sendResult
                        }
                        else -> {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    classifier = try {
                        val current = holder.classifier
                        // An existing classifier is reused unless it is null or destroyed.
                        if (current != null && !current.isDestroyed) {
                            current
                        } else {
                            val loader = ClassifierLoader(9, null, holder)
                            captured0 = mutex
                            captured2 = null
                            label = 2
                            // Loading is limited to 300 ms; the result is cast as a nullable
                            // TextClassifier, so a null result is passed on to the block.
                            val loaded = ScopeOps.withTimeoutOrNull(300L, loader, this)
                            if (loaded == suspended) {
                                return suspended
                            }
                            loaded as TextClassifier?
                        }
                    } catch (error: Throwable) {
                        mutex.unlock(null)
                        throw error
                    }
                }
                // The lock is released before classifying, so a slow block does not hold it; only
                // loading and reuse are serialised.
                mutex.unlock(null)
                val block = captured1 as BinaryFunction
                val classify = ClassifierBlock(classifier, block, null)
                captured0 = null
                captured2 = null
                label = 3
                // The result of withTimeoutOrNull is returned directly, or COROUTINE_SUSPENDED if
                // it suspends.
                return ScopeOps.withTimeoutOrNull(200L, classify, this)
            }
            // Case 16 animates the value to the target unless it is already there, then passes the
            // current value to the listener held in the third capture, if any.
            16 -> {
                val targetValue = captured0
                val animated = captured1 as AnimatedValue
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        kotlin.a_2.c(sendResult)
                        // A target equal to the animated value's current target returns at once,
                        // and the listener is not called.
                        if (targetValue == animated.target.getValue()) {
                            return Unit
                        }
                        val specState: ReadableValue = captured2 as ObservableValue
                        val defaultSpring: SpringMotionSpec = MotionDefaults.spring
                        // The spec is read from the observable when the animation starts and may
                        // be null.
                        val spec = specState.getValue() as MotionSpec?
                        label = 1
                        if (AnimatedValue.animateTo(animated, targetValue, spec, this, 12) == suspended) {
                            return suspended
                        }
                    }
                    1 -> kotlin.a_2.c(sendResult)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val listenerState: ReadableValue = captured3 as ObservableValue
                val defaultSpring: SpringMotionSpec = MotionDefaults.spring
                // The listener is read after the animation ends, so a listener set during the
                // animation is the one called.
                val listener = listenerState.getValue() as UnaryFunction?
                if (listener != null) {
                    listener.invoke(animated.currentValue())
                }
                return Unit
            }
            // Case 17 runs one frame callback per frame for as long as the case runs. After a
            // frame, if the scale is 0, it waits for a snapshot value accepted by ScalePredicate
            // before the next frame.
            17 -> {
                val suspended = COROUTINE_SUSPENDED
                val scope: TaskScope
                val scale: kotlin.jvm.internal.t_2
                when (label) {
                    0 -> {
                        kotlin.a_2.c(sendResult)
                        scope = captured1 as TaskScope
                        // The scale starts at 1.0, so the first pass awaits a frame instead of
                        // waiting on the scale.
                        scale = kotlin.jvm.internal.t_2()
                        scale.a = 1.0f
                    }
                    1 -> {
                        scale = captured0 as kotlin.jvm.internal.t_2
                        scope = captured1 as TaskScope
                        kotlin.a_2.c(sendResult)
                        // Resumed after a frame: if the frame left the scale at 0, the case waits
                        // for the predicate before looping.
                        if (scale.a == 0.0f) {
                            val scaleFlow: SnapshotFlow = RuntimeOps.snapshotFlowOf(ScopeProvider(scope, 25))
                            val predicate = ScalePredicate(2, null)
                            captured1 = scope
                            captured0 = scale
                            label = 2
                            if (FlowOps.first(scaleFlow, predicate, this) == suspended) {
                                return suspended
                            }
                        }
                    }
                    2 -> {
                        scale = captured0 as kotlin.jvm.internal.t_2
                        scope = captured1 as TaskScope
                        kotlin.a_2.c(sendResult)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Runs one frame per pass; waits while the frame scale is zero.
                while (true) {
                    val state = captured2 as ObservableValue
                    val animation = captured3 as InfiniteState
                    val onFrame = FrameCallback(state, animation, scale, scope, 4)
                    captured1 = scope
                    captured0 = scale
                    label = 1
                    // A FrameScaleKey entry in this block's context leads to unsupportedContext
                    // and a null return before any frame is awaited.
                    if (context.get(FrameScaleKey.KEY) != null) {
                        Unreachable.unsupportedContext()
                        return null
                    }
                    // Each suspension breaks out and reports COROUTINE_SUSPENDED. The next resume
                    // re-enters at label 1 or 2, so this loop has no exit except a suspension or
                    // the null return.
                    if (RuntimeOps.frameClockOf(context).awaitFrame(onFrame, this) == suspended) {
                        break
                    }
                    if (scale.a == 0.0f) {
                        val scaleFlow: SnapshotFlow = RuntimeOps.snapshotFlowOf(ScopeProvider(scope, 25))
                        val predicate = ScalePredicate(2, null)
                        captured1 = scope
                        captured0 = scale
                        label = 2
                        if (FlowOps.first(scaleFlow, predicate, this) == suspended) {
                            break
                        }
                    }
                }
                return suspended
            }
            else -> {
                // Case 18 converts the capture rectangle to IntBounds, runs the handler's capture
                // for the session, and hands the resulting bounds to the consumer as an Android
                // Rect.
                val suspended = COROUTINE_SUSPENDED
                val captureResult: Any?
                when (label) {
                    0 -> {
                        kotlin.a_2.c(sendResult)
                        val handler = captured0 as ScrollCaptureHandler
                        val session = captured1 as ScrollCaptureSession
                        val rect = captured2 as Rect
                        val left = rect.left
                        val top = rect.top
                        val right = rect.right
                        val bottom = rect.bottom
                        // The Rect fields are copied in left, top, right, bottom order, so bounds
                        // equal the Rect's edges.
                        val bounds = IntBounds(left, top, right, bottom)
                        label = 1
                        captureResult = ScrollCaptureHandler.capture(handler, session, bounds, this)
                        if (captureResult == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        kotlin.a_2.c(sendResult)
                        captureResult = sendResult
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The capture result is cast to IntBounds, whether it came directly or as
                // sendResult at label 1.
                val captured = captureResult as IntBounds
                (captured3 as Consumer<Rect>).accept(RectConversions.toAndroidRect(captured))
                return Unit
            }
        }
    }
}
