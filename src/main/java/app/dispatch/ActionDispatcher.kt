/*
 * Runs one of many unrelated small actions chosen by a numeric kind, casting the two stored values
 * back to the types that kind expects. The secondary constructors choose the kind from their
 * arguments, and invoke switches on it on every call, so one instance repeats the same action each
 * time. Most kinds return Unit; some return a value such as true, a layout request, styled text,
 * preferences, a file or a packed offset. A value of the wrong type for its kind fails at its
 * cast.
 */
package app.dispatch

import actions.WorkAction
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.work.impl.WorkDatabase
import atomics.AtomicInt
import callbacks.ActionSlot
import callbacks.ResultSlot
import catalog.CatalogRow
import com.renlatra.almetor.calls.CallScreenTask
import com.renlatra.almetor.calls.IncomingCallActivity
import common.CompletionCallback
import common.EntryTask
import common.ListEntry
import common.ListViewModel
import common.RunnableAdapter
import constraints.BroadcastConstraintController
import constraints.ConstraintListener
import coordinates.Coordinates
import files.FileStore
import format.Messages
import input.FieldValue
import java.util.UUID
import jobs.DatabaseJob
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import layout.LayoutContent
import layout.LayoutStyle
import links.LinkStyleHolder
import links.StyleBuilder
import logging.Logger
import mathutil.Rounding
import monitor.DeviceMonitor
import navigation.BackStackEntry
import navigation.NavigatorStateHolder
import network.NetworkConstraintLog
import network.SharedNetworkCallback
import nodes.PositionNode
import permissions.PermissionRequester
import invite.InviteViewModel
import picker.SelectionViewModel
import platform.UriOpener
import prefs.PreferencesConfig
import rows.RowModel
import runtime.MutableValue
import runtime.ReleaseAction
import runtime.StateObserver
import screens.LaunchViewModel
import screens.ResumeViewModel
import sets.HashSetCore
import sheets.SheetController
import state.LoadingFlags
import app.background.EventReceiver
import system.UsageCounter
import tasks.ViewModelTask
import text.LinkTarget
import text.StyledText
import text.TextLink
import text.TextRanges
import text.UrlTarget
import textlayout.TextLayoutRequest
import trackers.TrackerLog
import units.PackedOffset
import work.Scheduling
import work.WorkController

/**
 * Runs one of several small actions, selected by [kind], on the two captured values.
 */
@Suppress("UNCHECKED_CAST")
class ActionDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : qk.a_2 {

    // The link holder is not needed to open the link.
    constructor(links: LinkStyleHolder?, link: TextLink, opener: UriOpener) : this(24, link, opener)

    /**
     * Selects kind 27, which trims the navigator's back stack to the entries before entry.
     */
    constructor(navigatorState: NavigatorStateHolder, entry: BackStackEntry, saveState: Boolean) :
        this(27, navigatorState, entry)

    /**
     * Kinds outside 0 to 28, including negative ones, fall through to the position branch at the
     * end.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val scope = first as CoroutineScope
                val sheet = second as SheetController
                // Launches the sheet task without waiting and reports true once the launch is
                // issued.
                scope.launch(block = SheetTask(sheet, null, 0))
                true
            }
            1 -> {
                val viewModel = first as ListViewModel
                val onDone = second as () -> Unit
                val callback = CompletionCallback(0, onDone)
                // Loading is raised before the launch, so the view model already reads as loading
                // before the task starts; onDone reaches the task inside a completion callback.
                LoadingFlags.setLoading(viewModel, true)
                viewModel.viewModelScope.launch(block = ViewModelTask(viewModel, callback, null, 2))
                Unit
            }
            2 -> {
                val viewModel = first as ListViewModel
                val key = (second as ListEntry).key
                // Marks the view model busy before the entry task starts.
                viewModel.busy.set(true)
                viewModel.viewModelScope.launch(block = EntryTask(viewModel, key, null, 0))
                Unit
            }
            3 -> {
                val callback = first as (Any?, Any?) -> Any?
                val item = (second as RowModel).item
                // Passes the item's title and its source id, in that order.
                callback(item.title, item.source.id)
                Unit
            }
            4 -> {
                val listener = first as NetworkStateListener
                val connectivityManager = second as ConnectivityManager
                // Removal and the empty check run under the shared lock, so no other code holding
                // that lock sees them half done.
                synchronized(SharedNetworkCallback.lock) {
                    val listeners = SharedNetworkCallback.listeners
                    listeners.remove(listener)
                    // Only removing the last listener unregisters the shared callback; the cached
                    // network, capabilities and registered flag are then reset so they no longer
                    // describe a registered callback.
                    if (listeners.isEmpty()) {
                        Logger.get().debug(
                            NetworkConstraintLog.TAG,
                            "NetworkRequestConstraintController unregister shared callback"
                        )
                        connectivityManager.unregisterNetworkCallback(SharedNetworkCallback.callback)
                        SharedNetworkCallback.lastNetwork = null
                        SharedNetworkCallback.lastCapabilities = null
                        SharedNetworkCallback.isRegistered = false
                    }
                }
                Unit
            }
            5 -> {
                (first as ActionSlot).action = second as () -> Unit
                Unit
            }
            6 -> {
                (first as ResultSlot).onResult = second as (Any?, Any?) -> Any?
                Unit
            }
            7 -> {
                val counter = first as UsageCounter
                val onRelease = second as ReleaseAction
                // The release action runs only when the count is exactly zero.
                if ((counter.count as AtomicInt).get() == 0) {
                    onRelease.invoke()
                }
                Unit
            }
            8 -> {
                val set = first as HashSetCore
                val observer = second as StateObserver
                val elements = set.elements
                val metadata = set.metadata
                // Each metadata long packs eight one-byte slots; lastIndex is size minus 2, so
                // with fewer than two longs nothing is released and the final long is never read.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // Each metadata byte below 0x80 marks a slot that holds an element.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 before lastIndex and 7 at it: with lastIndex 2, i = 0
                            // gives (0 - 2).inv() = 1, whose top bit is 0, so 8; i = 2 gives
                            // 0.inv() = -1, whose top bit is 1, so 7.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((0xffL and slot) < 128L) {
                                    // Slot j of long i holds element i * 8 + j; shifting right by
                                    // 8 brings the next slot's byte to the bottom.
                                    observer.release(elements[(i shl 3) + j])
                                }
                                slot = slot shr 8
                            }
                            // Only the long at lastIndex has a short count, so the walk ends
                            // there.
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                Unit
            }
            9 -> {
                val controller = first as BroadcastConstraintController
                val listener = second as ConstraintListener
                val tracker = controller.tracker
                synchronized(tracker.lock) {
                    // The receiver is unregistered only when the listener was present and its
                    // removal empties the list; removing an absent listener changes nothing.
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        Logger.get().debug(
                            TrackerLog.TAG,
                            tracker.javaClass.simpleName + ": unregistering receiver"
                        )
                        tracker.appContext.unregisterReceiver(tracker.receiver)
                    }
                }
                Unit
            }
            10 -> {
                val scope = first as CoroutineScope
                val activity = second as IncomingCallActivity
                scope.launch(block = CallScreenTask(activity, null, 0))
                Unit
            }
            11 -> {
                val firstJob = first as Job
                val secondJob = second as Job
                // Cancels first, then second, without waiting for either to finish.
                firstJob.cancel()
                secondJob.cancel()
                Unit
            }
            12 -> {
                val viewModel = first as LaunchViewModel
                val activity = second as Activity
                // As in kind 1, loading is flagged before the launch; kind 13 does the same for
                // ResumeViewModel.
                LoadingFlags.setLoading(viewModel, true)
                viewModel.viewModelScope.launch(block = ViewModelTask(viewModel, activity, null, 21))
                Unit
            }
            13 -> {
                val viewModel = first as ResumeViewModel
                val activity = second as Activity
                LoadingFlags.setLoading(viewModel, true)
                viewModel.viewModelScope.launch(block = ViewModelTask(viewModel, activity, null, 22))
                Unit
            }
            14 -> {
                val content = first as LayoutContent
                val style = second as LayoutStyle
                // Returns a layout request built from content, an empty list and style.
                TextLayoutRequest(content, emptyList<Any?>(), style)
            }
            15 -> {
                val controller = first as WorkController
                val id = second as UUID
                val store = controller.store
                // The work action for this id runs inside one store transaction, and scheduling
                // starts only after runInTransaction returns.
                val action = WorkAction(24, controller, id)
                store.runInTransaction(RunnableAdapter(action, 8))
                Scheduling.schedule(controller.configuration, controller.store, controller.schedulers)
                Unit
            }
            16 -> (first as DatabaseJob).invoke(second as WorkDatabase)
            17 -> {
                val requester = first as PermissionRequester
                val onGranted = second as () -> Unit
                // onGranted runs at once only when permission is already held; otherwise a request
                // is made and onGranted is not called here.
                if (requester.isGranted()) {
                    onGranted()
                } else {
                    requester.request()
                }
                Unit
            }
            18 -> {
                val requester = first as PermissionRequester
                (second as MutableValue<Any?>).value = true
                if (!requester.isGranted()) {
                    requester.request()
                }
                Unit
            }
            19 -> {
                val monitor = first as DeviceMonitor
                val receiver = second as EventReceiver
                monitor.context.unregisterReceiver(receiver)
                Unit
            }
            20 -> {
                val viewModel = first as InviteViewModel
                val onCleared = second as () -> Unit
                // The state is already null by the time onCleared runs.
                viewModel.stateFlow.value = null
                onCleared()
                Unit
            }
            21 -> {
                val viewModel = first as SelectionViewModel
                val row = second as CatalogRow
                val selection = viewModel.selection
                val id = row.item.id
                selection.value = id
                Unit
            }
            22 -> {
                val newValue = first as FieldValue
                val current = second as MutableValue<Any?>
                // Current is replaced only when the selection ranges differ by TextRanges.equal or
                // the compositions differ; a new value matching on both is dropped.
                if (!TextRanges.equal(newValue.selection, (current.value as FieldValue).selection) ||
                    newValue.composition != (current.value as FieldValue).composition
                ) {
                    current.value = newValue
                }
                Unit
            }
            23 -> {
                val holder = first as LinkStyleHolder?
                var resultText = second as StyledText?
                if (holder != null) {
                    // Transforms are applied in list order to one builder over the holder's styled
                    // text and the result replaces it; with no transforms the styled text stays as
                    // is.
                    val transforms = holder.transforms
                    val empty = transforms.isEmpty()
                    var styled = holder.styled
                    if (!empty) {
                        val builder = StyleBuilder(styled)
                        val size = transforms.size
                        for (i in 0 until size) {
                            (transforms[i] as (StyleBuilder) -> Any?).invoke(builder)
                        }
                        styled = builder.result
                    }
                    // Written back, so later calls start from the already transformed text.
                    holder.styled = styled
                    // The passed text is returned when the holder or its styled text is null;
                    // otherwise the holder's styled text is returned.
                    if (styled != null) {
                        resultText = styled
                    }
                }
                resultText
            }
            24 -> {
                val link = first as TextLink
                val opener = second as UriOpener
                // Only URL targets are opened; other targets do nothing.
                val target = link.target as LinkTarget
                if (target is UrlTarget) {
                    try {
                        val url = target.url
                        try {
                            opener.context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            // A missing activity becomes an IllegalArgumentException naming the
                            // URL, and the outer catch drops it just like an
                            // IllegalArgumentException thrown by the start call itself.
                            throw IllegalArgumentException(Messages.joinWith('.', "Can't open ", url), e)
                        }
                    } catch (e: IllegalArgumentException) {
                        // A link that cannot be opened is ignored.
                    }
                }
                Unit
            }
            // Mode 0 is Context.MODE_PRIVATE; the preferences name comes from second.
            25 -> (first as Context).getSharedPreferences(second as String, 0)
            // A config name of settings resolves the file settings.preferences_pb.
            26 -> FileStore.resolve(first as Context, (second as PreferencesConfig).name + ".preferences_pb")
            27 -> {
                val navigatorState = first as NavigatorStateHolder
                val popUpTo = second as BackStackEntry
                // Reading the back stack and writing the trimmed list both happen under the
                // navigator's lock.
                synchronized(navigatorState.lock) {
                    val backStack = navigatorState.backStack
                    val value = backStack.value as Iterable<*>
                    val list = ArrayList<Any?>()
                    // Entries before popUpTo are copied and the rest dropped: A, B, C popped to B
                    // leaves A; an absent popUpTo keeps every entry.
                    for (entry in value) {
                        if (entry as BackStackEntry? == popUpTo) {
                            break
                        }
                        list.add(entry)
                    }
                    backStack.value = list
                }
                Unit
            }
            28 -> {
                (first as Ref.ObjectRef<Any?>).element = (second as () -> Any?).invoke()
                Unit
            }
            else -> {
                // Reads coordinates from the function, rounds the node's position for them and
                // returns the packed value wrapped in an offset.
                val node = first as PositionNode
                val layoutCoordinates = (second as () -> Any?).invoke() as Coordinates
                val packed = Rounding.round(node.positionOf(layoutCoordinates))
                PackedOffset(packed)
            }
        }
    }
}
