/*
 * Packs many small callbacks into one function object. The integer kind chosen at construction
 * picks a branch of invoke. That branch casts the two captured values, first and second, and the
 * call's input to the types it needs. The branches cover workspec updates and DAO inserts over a
 * SQL connection, building the navigation graph and nav options, permission results, link styling
 * and clipping, child placement, and effects that register something and return a DisposeAction
 * holding what is needed to undo it. Branches share no state of their own and act only through the
 * captured pair and the input, so a kind paired with wrongly typed values fails with
 * ClassCastException.
 */
package app.dispatch3

import android.content.Context

import androidx.media3.exoplayer.ExoPlayer

import actions.ResultCallback
import actions.ScreenActions

import blocks.CapturingBlock
import blocks.IndexedBlock
import blocks.OwnerBlock
import blocks.SuspendBlock

import bundles.ValueBundle

import channels.FailedResult
import channels.OutChannel
import channels.SendResult

import composition.ComposableBlock

import contexts.EmptyContext

import converters.StateConverters

import coroutines.CoroutineBuilders
import coroutines.LaunchScope
import coroutines.StartMode

import dbutil.ConnectionHelpers

import drawing.DrawDefaults

import drawnodes.ContentScope

import effects.DisposeAction
import effects.ResultLauncher

import gating.OneShotGate

import graphics.FillBrush
import graphics.LayerScope
import graphics.ShapePath

import handlers.HandlerDispatcher

import interaction.InteractionHandle

import itemlists.ItemContent
import itemlists.ItemListState

import lazycontent.IntervalContent

import lazykeys.ContentTypeLambda
import lazykeys.KeyLambda

import lazylists.LazyItemsScope

import listutil.ListFactory

import navcompose.CollectJob
import navcompose.EmptyDisposable
import navcompose.NavEntryHolder

import navhost.HostView
import navhost.NavBuilders

import navigation.AppNavController
import navigation.DeepLink
import navigation.Destination
import navigation.DestinationGraph
import navigation.GraphBuilder
import navigation.NavOptionsScope

import navutil.DestinationHierarchy

import observers.LifecycleCallback

import permissions.PermissionEntry
import permissions.PermissionGroupState

import placement.PlaceableNode
import placement.PlacementScope

import app.nav.AdvancedLedSettings as AboutRoute
import app.nav.AccountContentLambda
import app.nav.AccountGraph
import app.nav.AccountRouteLambda
import app.nav.Contacts as ContactsRoute
import app.nav.Permissions as DetailRoute
import app.nav.DeactivatedAlarm as DevicesRoute
import app.nav.ForgotPassword
import app.nav.LocationSettings as GalleryRoute
import app.nav.NavGraphRegistrar as GraphContentLambda
import app.nav.SoundVibrationSettings as HelpRoute
import app.nav.Settings3 as HistoryRoute
import app.nav.Home as HomeRoute
import app.nav.Login
import app.nav.Customizations as NoticesRoute
import app.nav.OnboardingGraph
import app.nav.Recordings as ProfileRoute
import app.nav.Register
import app.nav.RecordingDetail as SettingsRoute
import app.nav.CameraSetup as SharingRoute
import app.nav.VerifyEmail
import app.nav.CameraSettings2 as ViewerRoute
import app.nav.Welcome

import runtime.SharedState
import runtime.StateHolder

import sequenceutil.SequenceHelpers

import serialization.DataSerializer

import session.SessionState

import sheets.SheetHandle

import sqldriver.SqlConnection

import storage.KeyedWriter

import support.Failures

import tasks.PendingTask

import textlinks.FieldDecoration
import textlinks.InlineContent
import textlinks.InlineLayout
import textlinks.LinkController
import textlinks.LinkInteraction
import textlinks.LinkStyleScope
import textlinks.ParentSelector
import textlinks.PathShape

import textstyle.LinkTarget
import textstyle.RangeItem
import textstyle.TextLayoutData
import textstyle.TextStyleSpec

import transitions.NoOpDisposable
import transitions.TransitionEntry
import transitions.TransitionListener
import transitions.TransitionNode
import transitions.TransitionRegistry

import units.PackedOffset

import viewhost.DetachListener
import viewhost.MemoryCallbacks
import viewhost.ViewTag

import work.WorkData
import work.WorkState

import java.io.File

/**
 * The kind field picks the branch in invoke. Kinds 0 through 28 each have their own branch, and
 * every other value, negative or above 28, falls into the last branch, which attaches a child
 * transition node. The meaning of first, second and the input depends entirely on kind.
 */
class DispatchingFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    /**
     * Builds a kind 5 instance, so invoke adds the main screens and the two nested graphs to the
     * GraphBuilder it is given, using the controller and actions captured here.
     */
    constructor(controller: AppNavController, session: SessionState, actions: ScreenActions) : this(5, controller, actions)

    /**
     * Builds a kind 12 instance, so invoke resolves the style of the link at the given range from
     * the interaction flags.
     */
    constructor(controller: LinkController, range: RangeItem, interaction: LinkInteraction) : this(12, range, interaction)

    /**
     * Most branches return Unit. Kind 0 returns the changed-row count, kinds 23 and 15 (when no
     * graph is set) return null, kind 21 returns the created view, and the effect kinds return a
     * disposable.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            // Sets the state column of the workspec row whose id matches, storing the WorkState in
            // its integer form. Returns how many rows changed, which is 0 when no row has that id.
            0 -> {
                val state = first as WorkState
                val id = second as String
                val connection = input as SqlConnection
                val statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?")
                val changed: Int
                try {
                    statement.bindLong(1, StateConverters.stateToInt(state))
                    statement.bindText(2, id)
                    statement.step()
                    // The count is read before the statement is closed, right after step, so it
                    // reflects this UPDATE as long as nothing else runs on the connection in
                    // between.
                    changed = ConnectionHelpers.changedRowCount(connection)
                } finally {
                    // The finally block closes the statement even when a bind or step throws, so a
                    // failed update does not leave a prepared statement open on the connection.
                    statement.close()
                }
                return changed
            }
            // Stores the serialized WorkData bytes in the output column of the row with this id.
            // Unlike kind 0, it reports nothing about whether any row matched.
            1 -> {
                val data = first as WorkData
                val id = second as String
                val connection = input as SqlConnection
                val statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?")
                try {
                    statement.bindBlob(1, DataSerializer.toByteArray(data))
                    statement.bindText(2, id)
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            2 -> {
                // The row is inserted through the DAO's own insert adapter, which does the column
                // binding, over the connection passed in as input.
                val dao = first as PrimaryDao
                val row = second as PrimaryRow
                val connection = input as SqlConnection
                dao.insertAdapter.insert(connection, row)
                return Unit
            }
            3 -> {
                // Same as kind 2 but for the secondary DAO and row type.
                val dao = first as SecondaryDao
                val row = second as SecondaryRow
                val connection = input as SqlConnection
                dao.insertAdapter.insert(connection, row)
                return Unit
            }
            4 -> {
                // Adds the five account screens to the builder in order. Each one is a content
                // lambda wrapped in a ComposableBlock with its own fixed integer key, and no
                // screen has deep links.
                val controller = first as AppNavController
                val session = second as SessionState
                val builder = input as GraphBuilder
                // Only the Welcome screen's content captures the session. The other four capture
                // just the controller plus a distinct integer argument.
                val welcomeContent = AccountContentLambda(controller, session, 0)
                val welcomeBlock = ComposableBlock(welcomeContent, true, -2096899545)
                NavBuilders.addScreen(builder, Welcome::class, emptyList(), welcomeBlock)
                val loginContent = AccountRouteLambda(controller, 3)
                val loginBlock = ComposableBlock(loginContent, true, 1200552080)
                NavBuilders.addScreen(builder, Login::class, emptyList(), loginBlock)
                val registerContent = AccountRouteLambda(controller, 5)
                val registerBlock = ComposableBlock(registerContent, true, -840123025)
                NavBuilders.addScreen(builder, Register::class, emptyList(), registerBlock)
                val forgotPasswordContent = AccountRouteLambda(controller, 4)
                val forgotPasswordBlock = ComposableBlock(forgotPasswordContent, true, 1414169166)
                NavBuilders.addScreen(builder, ForgotPassword::class, emptyList(), forgotPasswordBlock)
                val verifyEmailContent = AccountRouteLambda(controller, 6)
                val verifyEmailBlock = ComposableBlock(verifyEmailContent, true, -626505939)
                NavBuilders.addScreen(builder, VerifyEmail::class, emptyList(), verifyEmailBlock)
                return Unit
            }
            5 -> {
                // Adds the main screens, then the two nested graphs, to the builder. The screens
                // are added first so that all of them exist on the builder before the graphs are
                // attached.
                val controller = first as AppNavController
                val actions = second as ScreenActions
                val builder = input as GraphBuilder
                val homeContent = AccountContentLambda(controller, actions, 1)
                val homeBlock = ComposableBlock(homeContent, true, -791907264)
                NavBuilders.addScreen(builder, HomeRoute::class, emptyList(), homeBlock)
                val detailContent = AccountRouteLambda(controller, 15)
                val detailBlock = ComposableBlock(detailContent, true, 152858153)
                NavBuilders.addScreen(builder, DetailRoute::class, emptyList(), detailBlock)
                // The contacts screen is the only one in this branch given deep links. It gets
                // both of these patterns, and every other screen gets an empty list.
                val deepLinks = ListFactory.of(
                    arrayOf(
                        DeepLink("https://api.app.example/invite/{id}"),
                        DeepLink("appscheme://contacts"),
                    ),
                )
                val contactsContent = AccountRouteLambda(controller, 16)
                val contactsBlock = ComposableBlock(contactsContent, true, 1491350408)
                NavBuilders.addScreen(builder, ContactsRoute::class, deepLinks, contactsBlock)
                val profileContent = AccountRouteLambda(controller, 17)
                val profileBlock = ComposableBlock(profileContent, true, -1465124633)
                NavBuilders.addScreen(builder, ProfileRoute::class, emptyList(), profileBlock)
                val settingsContent = AccountRouteLambda(controller, 18)
                val settingsBlock = ComposableBlock(settingsContent, true, -126632378)
                NavBuilders.addScreen(builder, SettingsRoute::class, emptyList(), settingsBlock)
                val historyContent = AccountRouteLambda(controller, 19)
                val historyBlock = ComposableBlock(historyContent, true, 1211859877)
                NavBuilders.addScreen(builder, HistoryRoute::class, emptyList(), historyBlock)
                val galleryContent = AccountRouteLambda(controller, 20)
                val galleryBlock = ComposableBlock(galleryContent, true, -1744615164)
                NavBuilders.addScreen(builder, GalleryRoute::class, emptyList(), galleryBlock)
                val viewerContent = AccountRouteLambda(controller, 21)
                val viewerBlock = ComposableBlock(viewerContent, true, -406122909)
                NavBuilders.addScreen(builder, ViewerRoute::class, emptyList(), viewerBlock)
                val noticesContent = AccountRouteLambda(controller, 10)
                val noticesBlock = ComposableBlock(noticesContent, true, 932369346)
                NavBuilders.addScreen(builder, NoticesRoute::class, emptyList(), noticesBlock)
                val helpContent = AccountRouteLambda(controller, 11)
                val helpBlock = ComposableBlock(helpContent, true, -2024105695)
                NavBuilders.addScreen(builder, HelpRoute::class, emptyList(), helpBlock)
                val aboutContent = AccountRouteLambda(controller, 12)
                val aboutBlock = ComposableBlock(aboutContent, true, 1826664723)
                NavBuilders.addScreen(builder, AboutRoute::class, emptyList(), aboutBlock)
                val sharingContent = AccountRouteLambda(controller, 13)
                val sharingBlock = ComposableBlock(sharingContent, true, -1129810318)
                NavBuilders.addScreen(builder, SharingRoute::class, emptyList(), sharingBlock)
                val devicesContent = AccountRouteLambda(controller, 14)
                val devicesBlock = ComposableBlock(devicesContent, true, 208681937)
                NavBuilders.addScreen(builder, DevicesRoute::class, emptyList(), devicesBlock)
                // Each graph is registered with a route class, a graph class and a
                // GraphContentLambda that shares the controller but takes a different integer, 0
                // or 1.
                val accountGraphContent = GraphContentLambda(controller, 0)
                NavBuilders.addGraph(builder, app.nav.Settings2::class, AccountGraph::class, accountGraphContent)
                val onboardingGraphContent = GraphContentLambda(controller, 1)
                NavBuilders.addGraph(builder, app.nav.AndroidPermissions::class, OnboardingGraph::class, onboardingGraphContent)
                return Unit
            }
            6 -> {
                // Delivers the input to the callback at most once per gate. compareAndSet flips
                // pending from true to false atomically, so with two racing calls only the one
                // that wins the flip calls onResult. Once pending is false, calls do nothing until
                // something sets it back to true.
                val gate = first as OneShotGate
                val callback = second as ResultCallback
                if (gate.pending.compareAndSet(true, false)) {
                    callback.onResult(input)
                }
                return Unit
            }
            7 -> {
                val file = first as File
                val channel = second as OutChannel
                // Reacts only when the input names this file. A null input never matches because a
                // File's name is not null.
                if ((input as String?) == file.name) {
                    // Sends without suspending if possible, else blocks until the send completes.
                    val sendResult = channel.trySend(Unit)
                    if (sendResult !is FailedResult) {
                        val sent = sendResult as Unit
                    } else {
                        // This fallback runs the send inside runBlocking, which holds the calling
                        // thread until the channel accepts the value.
                        val block = SuspendBlock(channel, Unit, null, 21)
                        val value = (CoroutineBuilders.runBlocking(EmptyContext, block) as SendResult).holder
                    }
                }
                return Unit
            }
            8 -> {
                // Removes the pending task from the dispatcher's handler, so a task that has not
                // run yet will not run.
                val dispatcher = first as HandlerDispatcher
                val task = second as PendingTask
                dispatcher.handler.removeCallbacks(task)
                return Unit
            }
            9 -> {
                val decoration = first as FieldDecoration
                val brush = second as FillBrush
                val scope = input as ContentScope
                // The field's own content is drawn first, so the rectangle below is painted over
                // it. The rectangle is drawn when either the cursor flag or the border flag is
                // true.
                scope.drawContent()
                if ((decoration.cursorVisible.value as Boolean) || (decoration.borderVisible.value as Boolean)) {
                    DrawDefaults.drawRectDefault(scope, brush, 0L, 0L, 0.0f, null, 126)
                }
                return Unit
            }
            10 -> {
                // Pairs the list with the content's size provider and places each resulting node.
                // A null result from collect places nothing, and a pair with no offset provider is
                // placed at packed offset 0.
                val list = first as List<*>
                val content = second as InlineContent
                val scope = input as PlacementScope
                val pairs = InlineLayout.collect(list, content.sizeProvider as () -> Any?)
                if (pairs != null) {
                    val size = pairs.size
                    // The loop bound is taken once, so the placement order follows the pair order
                    // returned by collect.
                    for (index in 0 until size) {
                        val pair = pairs[index] as Pair<*, *>
                        val node = pair.first as PlaceableNode
                        val offsetProvider = pair.second as (() -> Any?)?
                        PlacementScope.place(scope, node, if (offsetProvider != null) (offsetProvider.invoke() as PackedOffset).packed else 0L)
                    }
                }
                return Unit
            }
            11 -> {
                // Does nothing immediately. It only returns kind 4 of DisposeAction, which holds
                // the state and the interaction handle for later disposal.
                val state = first as SharedState
                val handle = second as InteractionHandle
                return DisposeAction(4, state, handle)
            }
            12 -> {
                // The styles stack in a fixed order: base, then focused, hovered and pressed, each
                // merged over the previous one. Flag bit 1 means focused, 2 means hovered, 4 means
                // pressed. For example, flags 5 skip hovered, so the result is base merged with
                // focused, merged with pressed. With flags 0 it is base merged with null twice,
                // then with null pressed.
                val range = first as RangeItem
                val flags = (second as LinkInteraction).flags
                val styleScope = input as LinkStyleScope
                val target = range.item as LinkTarget
                // Merges the base, focused, hovered and pressed styles selected by the interaction flags.
                val styles = target.styles()
                val base = styles?.base
                var focusedStyle: TextStyleSpec? = if ((1 and flags.current()) != 0) target.styles()?.focused else null
                if (base != null) {
                    focusedStyle = base.merge(focusedStyle)
                }
                var hoveredStyle: TextStyleSpec? = if ((flags.current() and 2) != 0) target.styles()?.hovered else null
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.merge(hoveredStyle)
                }
                val pressedStyle: TextStyleSpec? = if ((flags.current() and 4) != 0) target.styles()?.pressed else null
                // When no earlier layer exists, the pressed style stands alone. It is null when
                // the pressed bit is clear too.
                val resolved = if (hoveredStyle != null) hoveredStyle.merge(pressedStyle) else pressedStyle
                val holder = kotlin.jvm.internal.s_2()
                // The resolved style goes to the scope's styler together with the range, and
                // whatever resolve returns replaces styleScope.style.
                styleScope.style = styleScope.styler.resolve(CapturingBlock(holder, range, resolved, 8))
                return Unit
            }
            13 -> {
                // Clips the layer to the link's text outline. The path is built only when the
                // controller's text equals the text the current layout was made from, so a stale
                // layout leaves the layer unclipped.
                val controller = first as LinkController
                val range = second as RangeItem
                val layerScope = input as LayerScope
                val text = controller.text
                val layoutState = controller.layoutState
                val layout = layoutState.value as TextLayoutData?
                val layoutText = layout?.input?.text
                val path: ShapePath?
                if (text == layoutText) {
                    val current = layoutState.value as TextLayoutData?
                    if (current != null) {
                        val paragraphs = current.paragraphs
                        // A null clipped range, meaning the link falls outside what the layout can
                        // supply, leaves the path null and so adds no clip.
                        val clipped = LinkController.clipRange(range, current)
                        if (clipped != null) {
                            val end = clipped.end
                            val start = clipped.start
                            path = current.pathForRange(start, end)
                            val startBox = current.boundingBox(start)
                            // The range end is exclusive, so lastIndex is the offset of the link's
                            // last character, whose box marks where the link ends.
                            val lastIndex = end - 1
                            val endBox = current.boundingBox(lastIndex)
                            // On a single line, left is the smaller of the first and last boxes'
                            // left edges, such as 40 from boxes at 40 and 90. A link spanning
                            // lines uses 0, keeping x from the line start.
                            val left = if (paragraphs.lineForOffset(start) == paragraphs.lineForOffset(lastIndex)) Math.min(endBox.left, startBox.left) else 0.0f
                            val top = startBox.top
                            // The raw float bits of left are placed in the high 32 bits and top's
                            // bits, masked to 32, in the low half. For example, left 10 and top 4
                            // end up as a shift of (-10, -4).
                            val packedLeft = left.toRawBits().toLong()
                            // Moves the path by (-left, -top): flipping the sign bit of both packed floats.
                            path.translate(((top.toRawBits().toLong() and 0xffffffffL) or (packedLeft shl 32)) xor -0x7fffffff80000000L)
                        } else {
                            path = null
                        }
                    } else {
                        path = null
                    }
                } else {
                    path = null
                }
                val shape = if (path != null) PathShape(path) else null
                // Shape and clip are set only when a path exists. Otherwise the layer scope is
                // left as it was.
                if (shape != null) {
                    layerScope.setShape(shape)
                    layerScope.setClip(true)
                }
                return Unit
            }
            14 -> {
                // Places the fixed-offset pairs first, then the pairs whose offsets come from
                // providers. Either list may be null and is then skipped. A provider pair with no
                // provider is placed at packed offset 0.
                val offsets = first as List<*>?
                val providers = second as List<*>?
                val scope = input as PlacementScope
                if (offsets != null) {
                    val size = offsets.size
                    for (index in 0 until size) {
                        val pair = offsets[index] as Pair<*, *>
                        PlacementScope.place(scope, pair.first as PlaceableNode, (pair.second as PackedOffset).packed)
                    }
                }
                if (providers != null) {
                    val size = providers.size
                    for (index in 0 until size) {
                        val pair = providers[index] as Pair<*, *>
                        val node = pair.first as PlaceableNode
                        val offsetProvider = pair.second as (() -> Any?)?
                        PlacementScope.place(scope, node, if (offsetProvider != null) (offsetProvider.invoke() as PackedOffset).packed else 0L)
                    }
                }
                return Unit
            }
            15 -> {
                val destination = first as Destination
                val core = (second as AppNavController).core
                val scope = input as NavOptionsScope
                val optionsBuilder = scope.builder
                // Both animations are set to 0 for every destination, before the graph check, so
                // plain destinations get these options too.
                optionsBuilder.enterAnim = 0
                optionsBuilder.exitAnim = 0
                if (destination is DestinationGraph) {
                    // Pops up to the root graph's start unless the current destination's parent is in this graph's hierarchy.
                    val iterator = DestinationHierarchy.hierarchyOf(destination).iterator()
                    var inHierarchy = false
                    while (iterator.hasNext()) {
                        val ancestor = iterator.next() as Destination
                        val current = core.currentDestination()
                        if (ancestor == current?.parent) {
                            inHierarchy = true
                            break
                        }
                    }
                    if (!inHierarchy) {
                        val graph = core.graph
                        // When no graph is set, the failure is reported and the branch returns
                        // null instead of Unit, leaving the options without any popUpTo.
                        if (graph == null) {
                            Failures.illegalState("You must call setGraph() before calling getGraph()")
                            return null
                        }
                        // The sequence starts at the root graph and is advanced by ParentSelector,
                        // and the id of its last element is the pop target. inclusive false keeps
                        // that target on the stack, and saveState keeps the state of the popped
                        // entries.
                        scope.popUpTo((SequenceHelpers.last(SequenceHelpers.generate(ParentSelector(17), graph)) as Destination).identity.id)
                        scope.inclusive = false
                        scope.saveState = true
                    }
                }
                return Unit
            }
            16 -> {
                // Only returns kind 7 of DisposeAction, holding the state holder and the nav
                // entry. Nothing is registered at call time.
                val holder = first as StateHolder
                val entry = second as NavEntryHolder
                return DisposeAction(7, holder, entry)
            }
            17 -> {
                // Moves the controller's lifecycle observer to the given owner. It is removed from
                // the previous owner's lifecycle first, so it is never left on two lifecycles.
                // Passing the same owner again changes nothing.
                val controller = first as AppNavController
                val owner = second as androidx.lifecycle.v_2
                val core = controller.core
                val observer = core.lifecycleObserver
                if (owner != core.lifecycleOwner) {
                    val previousOwner = core.lifecycleOwner
                    if (previousOwner != null) {
                        val lifecycle = previousOwner.i()
                        if (lifecycle != null) {
                            lifecycle.removeObserver(observer)
                        }
                    }
                    core.lifecycleOwner = owner
                    owner.i().addObserver(observer)
                }
                // Returns an EmptyDisposable no matter which path ran, so disposing it does not
                // detach the observer from the owner.
                return EmptyDisposable()
            }
            18 -> {
                // For each key in the result map, finds the permission entry with that name by
                // linear search. A matched entry is refreshed only when its value is not null, and
                // keys with no matching entry are ignored. The whole map, even an empty one, then
                // goes to onResult.
                val group = first as PermissionGroupState
                val onResult = second as (Any?) -> Any?
                val map = input as Map<*, *>
                for (key in map.keys as Set<String>) {
                    val iterator = group.permissions.iterator()
                    var match: Any? = null
                    while (iterator.hasNext()) {
                        val candidate = iterator.next()
                        if ((candidate as PermissionEntry).name == key) {
                            match = candidate
                            break
                        }
                    }
                    val entry = match as PermissionEntry?
                    if (entry != null && map[key] as Boolean? != null) {
                        entry.refresh()
                    }
                }
                onResult.invoke(map)
                return Unit
            }
            19 -> {
                // Stores the launcher on the group before returning an OwnerBlock over the group.
                // Whatever that block runs later can therefore reach the launcher.
                val group = first as PermissionGroupState
                val launcher = second as ResultLauncher
                group.launcher = launcher
                return OwnerBlock(group, 7)
            }
            20 -> {
                val entry = first as PermissionEntry
                val onResult = second as (Any?) -> Any?
                val granted = input as Boolean
                // The entry is refreshed before onResult runs, so the callback sees the updated
                // entry along with the granted flag.
                entry.refresh()
                onResult.invoke(granted)
                return Unit
            }
            21 -> {
                val factory = first as (Any?, Any?) -> Any?
                val argument = second as () -> Any?
                val context = input as Context
                // The factory receives the context and the current value of the argument supplier,
                // read once here. The view it returns is what this branch returns.
                val view = factory.invoke(context, argument.invoke()) as HostView
                val callbacks = MemoryCallbacks(view)
                // Registering the memory callbacks on the context and storing them in the view's
                // tag together with the lifecycle observer keeps both reachable from the view. The
                // detach listener also receives the same observer.
                context.registerComponentCallbacks(callbacks)
                val lifecycleObserver = androidx.lifecycle.h_2(view)
                view.setTag(ViewTag(callbacks, lifecycleObserver))
                view.addOnAttachStateChangeListener(DetachListener(lifecycleObserver))
                return view
            }
            22 -> {
                val owner = first as androidx.lifecycle.v_2
                // Adds a LifecycleCallback bound to the player to the owner's lifecycle. The
                // returned kind 12 DisposeAction holds the owner and that same callback.
                val player = second as ExoPlayer
                val callback = LifecycleCallback(player, 3)
                owner.i().addObserver(callback)
                return DisposeAction(12, owner, callback)
            }
            23 -> {
                val writer = first as KeyedWriter
                val value = second as String
                val bundle = input as ValueBundle
                // The value is put into the bundle under KeyedWriter.KEY before the writer sees
                // it, so the writer receives a bundle that already carries it. The branch returns
                // null.
                bundle.putString(KeyedWriter.KEY, value)
                writer.write(bundle, value)
                return null
            }
            24 -> {
                // Adds one interval covering the list's current size to the lazy scope. An empty
                // list adds an interval of size 0. The key, content-type and item lambdas all
                // capture the same list object, and the item lambda also captures the state and
                // onItem.
                val state = first as ItemListState
                val onItem = second as (Any?) -> Any?
                val scope = input as LazyItemsScope
                val list = state.items
                val placementContentFactory = KeyLambda(23)
                val size = list.size
                val placeholder = IndexedBlock(9, placementContentFactory, list)
                val contentType = ContentTypeLambda(1, list)
                val itemProvider = ItemContent(list, state, onItem)
                val lambda = ComposableBlock(itemProvider, true, 2039820996)
                scope.intervals.add(size, IntervalContent(placeholder, contentType, lambda, 10))
                return Unit
            }
            25 -> {
                val action = first as () -> Any?
                val freeIfLeftoverOnLastCloseCallback = second as (() -> Any?)?
                val sheet = input as SheetHandle
                // The action always runs first. The sheet is then closed unless the callback
                // exists and returns false, so a null callback means the sheet is closed.
                action.invoke()
                val freeIfLeftoverOnLastClose =
                    if (freeIfLeftoverOnLastCloseCallback != null) {
                        freeIfLeftoverOnLastCloseCallback.invoke() as Boolean
                    } else {
                        true
                    }
                if (freeIfLeftoverOnLastClose) {
                    sheet.close()
                }
                return Unit
            }
            26 -> {
                val registry = first as TransitionRegistry
                val entry = second as TransitionEntry
                // Adds the entry and marks the registry active. The returned kind 13 DisposeAction
                // holds the registry and entry.
                registry.registered.add(entry)
                registry.active.value = true
                return DisposeAction(13, registry, entry)
            }
            27 -> {
                val scope = first as LaunchScope
                val node = second as TransitionNode
                val job = CollectJob(node, null)
                // UNDISPATCHED starts the collect job right away on the calling thread, up to its
                // first suspension. The returned NoOpDisposable holds no reference to the job.
                CoroutineBuilders.launchDefault(scope, null, StartMode.UNDISPATCHED, job, 1)
                return NoOpDisposable()
            }
            28 -> {
                // Adds the listener to the node. The returned kind 16 DisposeAction holds the node
                // and the listener.
                val node = first as TransitionNode
                val listener = second as TransitionListener
                node.listeners.add(listener)
                return DisposeAction(16, node, listener)
            }
            else -> {
                // Reached for every kind not matched above. It adds the child to the node's
                // children and returns kind 14 of DisposeAction holding both nodes.
                val node = first as TransitionNode
                val child = second as TransitionNode
                node.children.add(child)
                return DisposeAction(14, node, child)
            }
        }
    }

}
