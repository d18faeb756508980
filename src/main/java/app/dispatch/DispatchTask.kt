/*
 * Implements one function object that holds three untyped slots and an integer case number, and
 * each call to invoke runs one of seventeen small actions chosen by that number. The branches cast
 * the slots to the types they need and then do one job: launch coroutines, unregister network
 * callbacks, restore composer fields around nested work, build frame lists, item providers, flows
 * or translated bounds, adjust a shared counter, check certificate chains, reset UI state, or
 * drain scroll requests. A caller must store, in each slot, the type that the chosen case casts it
 * to, or invoke throws ClassCastException. The two secondary constructors fix the case number and
 * the slot order for cases 3 and 1. Most branches return Unit; cases 4, 6, 7, 9 and 10 return a
 * built value, case 3 ends in an exception and the else branch returns true.
 */
package app.dispatch

import android.net.ConnectivityManager
import androidx.lifecycle.s0_2
import androidx.media3.exoplayer.ExoPlayer
import bringintoview.ViewRequestNode
import changes.ChangeList
import changes.FrameSource
import checks.Checks
import collections.ListUtils
import com.renlatra.almetor.calls.CallChecks
import com.renlatra.almetor.contacts.model.Contact
import concurrency.CoroutineLauncher
import concurrency.TaskScope
import constraints.ConstraintNetworkCallback
import constraints.NetworkConstraints
import contactlist.ContactsTask
import app.contacts2.ContactsViewModel
import dialogs.DialogTask
import dialogs.DialogViewModel
import dialogs.EntryTask
import dialogs.EntryViewModel
import flows.FlowSource
import flows.MappedFlow
import frames.FrameList
import frames.TraceFrame
import functions.TwoArgFunction
import functions.ZeroArgFunction
import geometry.Bounds
import interval.IntervalMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import layout.PlacedLayout
import layoutstate.ObservableRange
import listlayout.ItemProvider
import listlayout.ItemScope
import listlayout.ItemsProviderImpl
import listlayout.ListLayoutState
import lists.ListFactory
import logging.Logger
import material.BottomSheetHolder
import material.SheetPosition
import material.ToggleState
import network.ListenerNotifier
import network.MonitorCallback
import network.MonitorListener
import network.NetworkMonitor
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.tls.CertificateChainCleaner
import player.PlayerEngine
import providers.BoundsProvider
import ranges.IndexRange
import runtime.ComposerState
import runtime.CompositionToken
import runtime.FloatHolder
import runtime.GroupAnchor
import runtime.MutableValue
import runtime.ScopeRecord
import runtime.SlotEditor
import runtime.ValueSource
import scroll.ScrollConfig
import scroll.ScrollResult
import scroll.ViewRequest
import scroll.VisibleContentNode
import state.ViewModelFlags
import sync.Releasable
import tasks.SuspendTask
import traces.TraceCollector
import unit.PackedSize
import app.ui.DeepLinkViewModel
import viewmodel.PendingAction
import work.TaskRunner

/**
 * Any caseId outside 0 to 15 falls into the else branch, so an unknown number runs the bottom
 * sheet action instead of failing.
 */
class DispatchTask(val first: Any?, val second: Any?, val third: Any?, val caseId: Int) : ZeroArgFunction {
    /**
     * The token argument is never stored; this constructor always selects case 3, with the
     * composer, change list and scope in slot order.
     */
    constructor(composer: ComposerState, changeList: ChangeList, scope: ScopeRecord, token: CompositionToken) : this(composer, changeList, scope, 3)
    /**
     * The view model goes into first and the scope into second, because case 1 casts the slots in
     * that order.
     */
    constructor(coroutineScope: TaskScope, deepLinkViewModel: DeepLinkViewModel, function0: ZeroArgFunction) : this(deepLinkViewModel, coroutineScope, function0, 1)

    override fun invoke(): Any? {
        when (this.caseId) {
            0 -> {
                val toggleState = this.first as ToggleState
                val coroutineScope = this.second as TaskScope
                val mutableState = this.third as MutableValue<Boolean>
                // The launch and the reset of the state happen only while the toggle is on; when
                // it is off, invoke changes nothing and the state keeps its value.
                if (toggleState.isOn()) {
                    CoroutineLauncher.launch(coroutineScope, null, null, StartAlarmWithPhoneCallState(0, null, toggleState), 3)
                    mutableState.setValue(false)
                }
                return Unit
            }
            1 -> {
                // The launch does not wait, so invoke returns while the SuspendTask may still be
                // running.
                CoroutineLauncher.launch(this.second as TaskScope, null, null, SuspendTask(this.first as DeepLinkViewModel, this.third as ZeroArgFunction, null, 4), 3)
                return Unit
            }
            2 -> {
                val registered = this.first as Ref.BooleanRef
                val connectivityManager = this.second as ConnectivityManager
                val callback = this.third as ConstraintNetworkCallback
                // The flag guards the unregister call, since ConnectivityManager throws
                // IllegalArgumentException for a callback that was never registered.
                if (registered.element) {
                    Logger.get().debug(NetworkConstraints.TAG, "NetworkRequestConstraintController unregister callback")
                    connectivityManager.unregisterNetworkCallback(callback)
                }
                return Unit
            }
            3 -> {
                val composer = this.first as ComposerState
                val changeList = this.second as ChangeList
                val scope = this.third as ScopeRecord
                // Each field changed below is saved first and written back in a finally block,
                // innermost first, so the composer gets back its exact change list, scope, pending
                // fields and started flag even though the body throws.
                val tracker = composer.changeTracker
                val previousChangeList = tracker.changeList
                try {
                    tracker.changeList = changeList
                    val previousScope = composer.currentScope
                    val previousIndices = composer.pendingIndices
                    val previousSet = composer.pendingSet
                    // The pending indices and pending set are cleared, so the nested work starts
                    // with neither.
                    composer.pendingIndices = null
                    composer.pendingSet = null
                    try {
                        composer.currentScope = scope
                        val previousStarted = tracker.started
                        try {
                            tracker.started = false
                            // The call made here has a null receiver, so this always throws
                            throw NullPointerException()
                        } finally {
                            tracker.started = previousStarted
                        }
                    } finally {
                        composer.currentScope = previousScope
                        composer.pendingIndices = previousIndices
                        composer.pendingSet = previousSet
                    }
                } finally {
                    // The outermost finally puts the tracker's change list back last, after the
                    // scope and pending fields are already restored.
                    tracker.changeList = previousChangeList
                }
            }
            4 -> {
                val anchor = this.first as GroupAnchor?
                val editor = this.second as SlotEditor
                val frameSource = this.third as FrameSource
                // This moves the editor by the signed distance to the anchor; for example, anchor
                // index 12 with current group 9 advances by 3, and a null anchor leaves the editor
                // where it is.
                if (anchor != null) {
                    editor.advanceBy(editor.anchorIndex(anchor) - editor.currentGroup)
                }
                val currentGroup = editor.currentGroup
                var groupKey: Int? = null
                // Frames are collected from the group the editor sits on after any move.
                val frames: List<*> = TraceCollector.collect(editor, null, currentGroup, null)
                val lastFrame = ListUtils.lastOrNull(frames) as TraceFrame?
                if (lastFrame != null) {
                    groupKey = lastFrame.key
                }
                // The source is asked for frames even when no group key was found, and it receives
                // null in that case.
                var sourceFrames: List<*> = frameSource.framesFor(groupKey)
                if (groupKey != null && !sourceFrames.isEmpty()) {
                    // Replace the first source frame with one keyed to the last collected group
                    val head = ListUtils.first(sourceFrames) as TraceFrame
                    val tail = ListUtils.tail(sourceFrames)
                    // For example, source frames [A with index 4, B] and group key 7 become
                    // [TraceFrame(4, null, 7), B].
                    sourceFrames = ListUtils.plus(ListFactory.single(TraceFrame(head.index, null, groupKey)), tail)
                }
                // The result lists the collected frames first and then the adjusted source frames.
                return FrameList(ListUtils.plus(frames, sourceFrames))
            }
            5 -> {
                val monitor = this.first as NetworkMonitor
                val callback = this.second as MonitorCallback
                val listener = this.third as MonitorListener
                monitor.connectivityManager.unregisterNetworkCallback(callback)
                // The listener is notified after the callback is unregistered, through a message
                // posted to the monitor's handler, so it runs later and not inside this call.
                monitor.handler.post(ListenerNotifier(listener, 1))
                return Unit
            }
            6 -> {
                val providerSource = this.first as ValueSource
                val listState = this.second as ListLayoutState
                val itemScope = this.third as ItemScope
                // The provider is read once per call, and the interval map is built from the range
                // measured at that moment.
                val provider = providerSource.getValue() as ItemProvider
                val intervals = IntervalMap((listState.measureState.range as ObservableRange).getValue() as IndexRange, provider)
                return ItemsProviderImpl(listState, provider, itemScope, intervals)
            }
            7 -> {
                val requestNode = this.first as ViewRequestNode
                // A null local rectangle makes the branch return null without asking the
                // responder.
                val rect = ViewRequestNode.localRect(requestNode, this.second as PlacedLayout, this.third as BoundsProvider)
                val translated: Bounds?
                if (rect != null) {
                    val responder = requestNode.responder
                    // A packed viewport size of zero is treated as meaning the parents have not
                    // been placed yet.
                    if (PackedSize.areEqual(responder.viewportSize, 0L)) {
                        Checks.fail("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // XOR with the sign bits of both packed halves negates the offset
                    translated = rect.translate(responder.offsetFor(rect, responder.viewportSize, 0L) xor 0x8000000080000000UL.toLong())
                } else {
                    translated = null
                }
                return translated
            }
            8 -> {
                val releasable = this.first as Releasable
                val runner = this.second as TaskRunner
                val expectedTag = this.third as Ref.IntRef
                // The resource is released before the counter is touched.
                releasable.release()
                val counter: AtomicInteger = runner.state
                val tag = expectedTag.element
                // Decrement only while bits 27..30 still hold the expected tag
                do {
                    val current = counter.get()
                } while (!counter.compareAndSet(current, if ((current ushr 27 and 0xf) == tag) current - 1 else current))
                return Unit
            }
            9 -> {
                val flowSource = this.first as FlowSource
                val transform = this.second as TwoArgFunction
                // The third slot is passed through unchanged as the mapped flow's third argument.
                return MappedFlow(flowSource.source, transform, this.third)
            }
            10 -> {
                val certificatePinner = this.first as CertificatePinner
                val handshake = this.second as Handshake
                val address = this.third as Address
                // If the pinner has no cleaner, the !! operator throws NullPointerException before
                // the handshake is read.
                val cleaner: CertificateChainCleaner = certificatePinner.b!!
                val chain = handshake.a()
                return cleaner.a(address.h.d, chain)
            }
            11 -> {
                val viewModel = this.first as DialogViewModel
                val onDismiss = this.second as ZeroArgFunction
                (this.third as MutableValue<Boolean>).setValue(false)
                CoroutineLauncher.launch(s0_2.h(viewModel), null, null, DialogTask(viewModel, null, 0), 3)
                onDismiss.invoke()
                return Unit
            }
            12 -> {
                val player = this.first as ExoPlayer
                val position = this.second as FloatHolder
                val mutableState = this.third as MutableValue<Boolean>
                // The float is truncated toward zero, so 1534.9 becomes a seek to 1534 ms.
                val positionMs = position.getFloatValue().toLong()
                (player as PlayerEngine).seekTo(positionMs)
                mutableState.setValue(false)
                return Unit
            }
            13 -> {
                val viewModel = this.first as EntryViewModel
                val entry = this.second as String
                val mutableState = this.third as MutableValue<Any?>
                // The state is cleared right after the launch, without waiting for the EntryTask
                // to finish.
                CoroutineLauncher.launch(s0_2.h(viewModel), null, null, EntryTask(viewModel, entry, null, 0), 3)
                mutableState.setValue(null)
                return Unit
            }
            14 -> {
                val viewModel = this.first as ContactsViewModel
                val contact = this.second as Contact
                val mutableState = this.third as MutableValue<Any?>
                val contactId = contact.profile.id
                // The flag on the view model is set before the task that uses the contact id is
                // launched.
                ViewModelFlags.setFlag(viewModel, true)
                CoroutineLauncher.launch(s0_2.h(viewModel), null, null, ContactsTask(viewModel, contactId, null, 1), 3)
                mutableState.setValue(null)
                return Unit
            }
            15 -> {
                val node = this.first as VisibleContentNode
                val result = this.second as ScrollResult
                val config = this.third as ScrollConfig
                val queue = node.requestQueue
                // Requests are taken from the end of the queue. A request with null bounds, or
                // with bounds now in view, has its continuation resumed and is removed. The loop
                // stops at the first request with bounds that are not in view. For example, with
                // [A, B, C], where C is visible and B is not, only C is resumed.
                while (true) {
                    val requests = queue.requests
                    var size = requests.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        CallChecks.fail("MutableVector is empty.")
                        return null
                    }
                    size--
                    val bounds = (requests.content[size] as ViewRequest).boundsProvider.invoke() as Bounds?
                    if (bounds != null && !VisibleContentNode.isInView(node, bounds, 0L, 0L, 3)) {
                        break
                    }
                    val pending = queue.requests
                    (pending.removeAt(pending.size - 1) as ViewRequest).continuation.resumeWith(Result.success(Unit))
                }
                // Focus tracking turns off once the focused bounds are fully in view, and stays on
                // while they are null or outside.
                if (node.trackingFocused) {
                    val focusedBounds = node.focusedBoundsProvider.invoke() as Bounds?
                    if (focusedBounds != null && VisibleContentNode.isInView(node, focusedBounds, 0L, 0L, 3)) {
                        node.trackingFocused = false
                    }
                }
                // The offset is computed only after the queue has been drained.
                result.offset = VisibleContentNode.computeOffset(node, config, 0L)
                return Unit
            }
            else -> {
                val sheet = this.first as BottomSheetHolder
                val coroutineScope = this.second as TaskScope
                val target = this.third as BottomSheetHolder
                // The target is acted on only if the sheet confirms the move to Expanded, but the
                // branch returns true either way.
                if (sheet.draggable.confirmChange.invoke(SheetPosition.Expanded) as Boolean) {
                    CoroutineLauncher.launch(coroutineScope, null, null, PendingAction(target, null, 9), 3)
                }
                return true
            }
        }
    }
}
