package app.dispatch

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.CancellationSignal
import android.view.View
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import androidx.lifecycle.viewModelScope
import animation.AnimatedFloat
import auth.SignInResult
import cache.FontCache
import cancellation.CancellationCheck
import collection.BoundedCache
import collection.IndexedCallback
import collection.PermanentMap
import collection.ValueSet
import collections.Lists
import com.renlatra.almetor.calls.FontLoaderBridge
import com.renlatra.almetor.calls.RoomSession
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalVideoTrack
import controllers.BeginSignInController
import controllers.ControllerCallback
import converters.RecordingConverters
import draw.DrawCacheScope
import drawing.DrawingScope
import effects.RegistryCallback
import effects.RegistryObserver
import effects.Unregistration
import errors.Errors
import font.AsyncFontListLoader
import font.AsyncTypefaceResult
import font.CachedFont
import font.DefaultFontFamily
import font.Font
import font.FontCacheKey
import font.FontListFamily
import font.FontResolver
import font.FontWeight
import font.GenericFontFamily
import font.ImmutableTypefaceResult
import font.TypefaceRequest
import font.TypefaceResult
import geometry.PackedOffset
import gestures.StateUpdateTask
import googleid.SignInIntentController
import input.PointerChange
import intents.HiddenIntents
import items.SelectableItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import layout.AlignedOffsetNode
import layout.OffsetNode
import layout.ViewTracker
import logging.LogTree
import material.ColorSource
import material.PanelState
import material.ScaleSource
import model.Recording
import model.RecordingStatus
import placement.PlaceableItem
import placement.PlacingScope
import registrations.Registration
import results.CallbackResult
import runtime.CompositionRunner
import runtime.MutableValueState
import runtime.ObservedComposition
import runtime.RunnerState
import runtime.ValueState
import saveable.RegistryEntry
import saveable.StateRegistry
import screens.CoroutineTask
import screens.ImportUriTask
import screens.ImportViewModel
import shapes.OutlineShape
import shapes.ShapeOutline
import sqlite.DbConnection
import statements.StatementUtils
import synthesis.FontSynthesizer
import text.HandleNode
import text.PendingSignal
import text.SaveableHolder
import textcache.TypefaceRequestCache
import typeface.PlatformTypefaces
import work.Dependency
import work.DependencyDao
import work.Preference
import work.PreferenceDao
import work.WorkName
import work.WorkNameDao
import work.WorkTag
import work.WorkTagDao
import dispatcher.CallbackRegistry
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.CancellationException

/**
 * A single function object whose behaviour is picked by opcode. p1 and p2 are the two values
 * captured at construction, and arg is the per-call input. Each branch casts p1, p2 and arg to the
 * types it expects, so an opcode paired with the wrong payload fails with ClassCastException only
 * when invoke runs, not when the object is built. Side-effect branches return Unit. Others return
 * a Boolean, a list, an Unregistration handle, a typeface result or a holder, so callers must know
 * which opcode they built.
 */
class LambdaDispatcher : (Any?) -> Any? {
    /**
     * Opcodes 0 through 28 have their own branches. Any other value falls into the final else
     * branch, which inserts a WorkTag, so an unknown opcode is not rejected and fails on the casts
     * there instead.
     */
    @JvmField
    val opcode: Int

    /**
     * Both fields are untyped. Their meaning depends entirely on opcode. Two branches pass a null
     * p1 or p2 on purpose: a CancellationSignal in 4 and 17, and an optional read set in 15.
     */
    @JvmField
    val p1: Any?

    @JvmField
    val p2: Any?

    constructor(
        query: String,
        statuses: List<*>,
        converters: RecordingConverters,
    ) {
        // Fixes opcode 18 for the recording query. The converters argument is not stored, because
        // branch 18 calls RecordingConverters statically.
        this.opcode = 18
        this.p1 = query
        this.p2 = statuses
    }

    /**
     * The general constructor. Nothing checks that p1 and p2 have the types the chosen branch will
     * cast them to.
     */
    constructor(
        opcode: Int,
        p1: Any?,
        p2: Any?,
    ) {
        this.opcode = opcode
        this.p1 = p1
        this.p2 = p2
    }

    /**
     * Fixes opcode 1. scaleSource is accepted but not kept. p1 is read back in branch 1 as the
     * scale state, and p2 as the offset state to update.
     */
    constructor(
        scaleSource: ScaleSource,
        animatedScale: AnimatedFloat,
        offsetState: MutableValueState,
    ) {
        this.opcode = 1
        this.p1 = animatedScale
        this.p2 = offsetState
    }

    override fun invoke(arg: Any?): Any? {
        return when (opcode) {
            // Launches a StateUpdateTask in the captured scope for each pointer change and returns
            // at once. It does not wait for the update, so several changes can have tasks running
            // at the same time.
            0 -> {
                val scope = p1 as CoroutineScope
                val panelState = p2 as PanelState
                val change = arg as PointerChange
                scope.launch(block = StateUpdateTask(change, panelState, null, 1))
                Unit
            }
            1 -> {
                val scaleState = p1 as ValueState
                val offsetState = p2 as MutableValueState
                val offset = arg as PackedOffset
                // Scales both components of the incoming offset by the current scale. PackedOffset
                // keeps x as raw float bits in the high 32 bits and y in the low 32 bits. For
                // example, offset (10, 4) at scale 2 becomes (20, 8).
                val scale = (scaleState.value as Number).toFloat()
                val x = Float.fromBits((offset.packedValue shr 32).toInt()) * scale
                val y = Float.fromBits((offset.packedValue and 0xffffffffL).toInt()) * scale
                // Writes the state only when x or y actually differs from the stored offset. If
                // the state already holds (20, 8), nothing is assigned, so observers of
                // offsetState are not notified for an unchanged value.
                if (Float.fromBits(((offsetState.value as PackedOffset).packedValue shr 32).toInt()) != x
                    || Float.fromBits(((offsetState.value as PackedOffset).packedValue and 0xffffffffL).toInt()) != y
                ) {
                    // Packs the result back into a Long. The mask on y is needed because toLong
                    // sign-extends. For y = -1f the raw bits 0xBF800000 become 0xFFFFFFFFBF800000,
                    // and without the mask that would overwrite every x bit in the high half.
                    val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                    offsetState.value = PackedOffset(packed)
                }
                Unit
            }
            // Builds the shape's outline from the cache scope's size and layout direction. It then
            // registers a draw-behind callback, which is a new dispatcher with opcode 3 carrying
            // that outline and the colour source. The outline is computed here, once per cache
            // pass, while the colour is read each time branch 3 draws. The branch returns whatever
            // onDrawBehind returns.
            2 -> {
                val shape = p1 as OutlineShape
                val colorSource = p2 as ColorSource
                val scope = arg as DrawCacheScope
                val outline = shape.createOutline(scope.params.size(), scope.params.layoutDirection, scope)
                val drawOutline = LambdaDispatcher(3, outline, colorSource)
                scope.onDrawBehind(IndexedCallback(drawOutline, 10))
            }
            3 -> {
                val outline = p1 as ShapeOutline
                val colorSource = p2 as ColorSource
                // Calls colorSource.color() at draw time, not when the outline is built, so a
                // colour read here reflects the value current when drawing happens.
                ShapeOutline.drawTo(arg as DrawingScope, outline, colorSource.color())
                Unit
            }
            // Handles a begin-sign-in result. If the signal is not cancelled, it starts
            // HiddenActivity with the controller's result receiver and the flow's pending intent.
            // If startActivity throws, the controller is told through a ControllerCallback on its
            // executor, but only if the signal is still not cancelled by then. If the signal is
            // already cancelled on entry, nothing happens at all.
            4 -> {
                val signal = p1 as CancellationSignal?
                val controller = p2 as BeginSignInController
                val context = controller.context
                val signInResult = arg as SignInResult
                if (!CancellationCheck.isCancelled(signal)) {
                    val intent = Intent(context, HiddenActivity::class.java)
                    // The tag passed here, BEGIN_SIGN_IN, is the only difference from the intent
                    // setup in branch 17, which uses SIGN_IN_INTENT.
                    HiddenIntents.prepare(controller.resultReceiver, intent, "BEGIN_SIGN_IN")
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", signInResult.pendingIntent)
                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        if (!CancellationCheck.isCancelled(signal)) {
                            controller.executor().execute(ControllerCallback(controller, 0))
                        }
                    }
                }
                Unit
            }
            5 -> {
                val viewModel = p1 as ImportViewModel
                val context = p2 as Context
                val uri = arg as Uri
                // Runs the import of the picked Uri in viewModelScope, so it is tied to the view
                // model's lifetime rather than the caller's. The call returns before the import
                // finishes.
                viewModel.viewModelScope.launch(block = ImportUriTask(uri, context, viewModel, null, 0))
                Unit
            }
            // Picker result handler. onUri runs only for a non-null Uri, and always runs before
            // onDone. onDone runs in both cases, including when the picker returned null.
            6 -> {
                val onDone = p1 as () -> Any?
                val onUri = p2 as (Any?) -> Any?
                val uri = arg as Uri?
                if (uri != null) {
                    onUri(uri)
                }
                onDone()
                Unit
            }
            7 -> {
                val onSubmit = p1 as (Any?) -> Any?
                val textState = p2 as MutableValueState
                // Blank text such as "" or "   " is never submitted. The state value is read a
                // second time for the call, so onSubmit receives the value as it is at that
                // moment.
                if (!(textState.value as String).isBlank()) {
                    onSubmit(textState.value as String)
                }
                Unit
            }
            // Returns true only when the item has a payload and onSelect has been called with it.
            // Otherwise it returns false without calling anything, letting the caller tell whether
            // the selection was taken.
            8 -> {
                val item = p1 as SelectableItem
                val onSelect = p2 as (Any?) -> Any?
                val selected: Boolean
                if (item.payload != null) {
                    onSelect(item)
                    selected = true
                } else {
                    selected = false
                }
                selected
            }
            9 -> {
                val timeoutJob = p1 as Job
                val channel = p2 as SendChannel<Any?>
                val value = arg as CallbackResult
                // Cancels the timeout job before delivering the value. trySend does not suspend
                // and does not throw. If the channel is full or closed, the send fails and its
                // result is ignored here.
                timeoutJob.cancel(null)
                channel.trySend(value)
                Unit
            }
            // Registers the callback, then returns an Unregistration of kind 0 holding the
            // registry and callback so the caller can undo it. Branches 11, 14 and 24 follow the
            // same pattern with kinds 1, 2 and 3.
            10 -> {
                val registry = p1 as CallbackRegistry
                val callback = p2 as RegistryCallback
                registry.register(callback)
                Unregistration(0, registry, callback)
            }
            11 -> {
                val registry = p1 as CallbackRegistry
                val observer = p2 as RegistryObserver
                registry.register(observer)
                Unregistration(1, registry, observer)
            }
            // Places the child at the node's x and y, each rounded to whole pixels through the
            // scope. The rtlAware flag chooses placeRelative over place. Branch 13 does the same
            // for AlignedOffsetNode.
            12 -> {
                val node = p1 as OffsetNode
                val placeable = p2 as PlaceableItem
                val scope = arg as PlacingScope
                val rtlAware = node.rtlAware
                val x = node.x
                if (rtlAware) {
                    PlacingScope.placeRelative(scope, placeable, scope.roundToPx(x), scope.roundToPx(node.y))
                } else {
                    PlacingScope.place(scope, placeable, scope.roundToPx(x), scope.roundToPx(node.y))
                }
                Unit
            }
            13 -> {
                val node = p1 as AlignedOffsetNode
                val placeable = p2 as PlaceableItem
                val scope = arg as PlacingScope
                val rtlAware = node.rtlAware
                val x = node.x
                if (rtlAware) {
                    PlacingScope.placeRelative(scope, placeable, scope.roundToPx(x), scope.roundToPx(node.y))
                } else {
                    PlacingScope.place(scope, placeable, scope.roundToPx(x), scope.roundToPx(node.y))
                }
                Unit
            }
            14 -> {
                val tracker = p1 as ViewTracker
                val view = p2 as View
                // Attaches the view to the tracker and returns an Unregistration of kind 2
                // carrying both, so the attachment can be reversed later.
                tracker.attach(view)
                Unregistration(2, tracker, view)
            }
            // Records each read value in the composition. It also adds the value to the optional
            // read set when one was supplied. With a null set, only the composition sees the read.
            15 -> {
                val composition = p1 as ObservedComposition
                val readSet = p2 as ValueSet?
                composition.recordRead(arg)
                if (readSet != null) {
                    readSet.add(arg)
                }
                Unit
            }
            // Finishes a runner's shutdown under runner.stateLock. It combines the cause (p2) with
            // the error passed in, then sets closeCause and the ShutDown state inside the same
            // lock. That keeps any code that also takes stateLock from seeing one update without
            // the other.
            16 -> {
                val runner = p1 as CompositionRunner
                var cause = p2 as Throwable?
                var error = arg as Throwable?
                synchronized(runner.stateLock) {
                    // A cancellation error is dropped, and any other error is attached to the
                    // cause as suppressed. For example, cause IOException with error
                    // CancellationException gives closeCause IOException with nothing suppressed.
                    // Without a cause, closeCause is null whatever error came in.
                    if (cause != null) {
                        if (error != null) {
                            if (error is CancellationException) {
                                error = null
                            }
                            if (error != null) {
                                cause!!.addSuppressed(error!!)
                            }
                        }
                    } else {
                        cause = null
                    }
                    runner.closeCause = cause
                    runner.state.value = RunnerState.ShutDown
                }
                Unit
            }
            // Same flow as branch 4, but arg is already the PendingIntent, the tag is
            // SIGN_IN_INTENT, and the failure callback is built with 11 instead of 0.
            17 -> {
                val signal = p1 as CancellationSignal?
                val controller = p2 as SignInIntentController
                val context = controller.context
                val pendingIntent = arg as PendingIntent
                if (!CancellationCheck.isCancelled(signal)) {
                    val intent = Intent(context, HiddenActivity::class.java)
                    HiddenIntents.prepare(controller.resultReceiver, intent, "SIGN_IN_INTENT")
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntent)
                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        if (!CancellationCheck.isCancelled(signal)) {
                            controller.executor().execute(ControllerCallback(controller, 11))
                        }
                    }
                }
                Unit
            }
            // Runs the recording query on the given connection and maps each row to a Recording.
            // It returns an ArrayList, which is empty when no row matches. The statement is closed
            // in finally, so it is released even if binding, a column lookup or row mapping
            // throws.
            18 -> {
                val query = p1 as String
                val statuses = p2 as List<*>
                val connection = arg as DbConnection
                val statement = connection.prepare(query)
                try {
                    // Binds each status as text to parameters 1, 2, 3 and so on, in list order.
                    // For example, three statuses fill parameters 1 to 3. An empty list binds
                    // nothing.
                    val iterator = statuses.iterator()
                    var index = 1
                    while (iterator.hasNext()) {
                        statement.bindText(index, RecordingConverters.fromStatus(iterator.next() as RecordingStatus))
                        index++
                    }
                    // Looks up every column by name before reading any row. A column missing from
                    // the query's result throws here, before any Recording is built.
                    val idIndex = StatementUtils.columnIndexOrThrow(statement, "id")
                    val statusIndex = StatementUtils.columnIndexOrThrow(statement, "status")
                    val startDateIndex = StatementUtils.columnIndexOrThrow(statement, "startDate")
                    val endDateIndex = StatementUtils.columnIndexOrThrow(statement, "endDate")
                    val pathIndex = StatementUtils.columnIndexOrThrow(statement, "localRecordingPath")
                    val organizationIndex = StatementUtils.columnIndexOrThrow(statement, "organizationId")
                    val displayNameIndex = StatementUtils.columnIndexOrThrow(statement, "displayName")
                    val callIdIndex = StatementUtils.columnIndexOrThrow(statement, "callId")
                    val list = ArrayList<Any?>()
                    while (statement.step()) {
                        val id = statement.getText(idIndex)
                        val status = RecordingConverters.toStatus(statement.getText(statusIndex))
                        // Dates are stored as epoch milliseconds and converted in the device's
                        // current default zone. For example, 0 becomes midnight on 1 January 1970
                        // UTC, expressed in the local zone, so the same row can show different
                        // wall-clock times on devices in different zones.
                        val startDate = ZonedDateTime.ofInstant(
                            Instant.ofEpochMilli(statement.getLong(startDateIndex)),
                            ZoneId.systemDefault()
                        )
                        val endDate = ZonedDateTime.ofInstant(
                            Instant.ofEpochMilli(statement.getLong(endDateIndex)),
                            ZoneId.systemDefault()
                        )
                        // id, status, the dates and localRecordingPath are read without a null
                        // check. Only organizationId, displayName and callId are tested with
                        // isNull and can be null in the result.
                        val path = statement.getText(pathIndex)
                        val file = File(path)
                        var callId: String? = null
                        val organizationId = if (statement.isNull(organizationIndex)) null else statement.getText(organizationIndex)
                        val displayName = if (statement.isNull(displayNameIndex)) null else statement.getText(displayNameIndex)
                        if (!statement.isNull(callIdIndex)) {
                            callId = statement.getText(callIdIndex)
                        }
                        list.add(Recording(id, status, startDate, endDate, file, organizationId, displayName, callId))
                    }
                    list
                } finally {
                    statement.close()
                }
            }
            // Sets callId on the recording row whose id matches. A single step executes the
            // update. If no row has that id, nothing changes and no error is raised. The statement
            // is always closed in finally.
            19 -> {
                val callId = p1 as String
                val id = p2 as String
                val connection = arg as DbConnection
                val statement = connection.prepare("update recording set callId = ? where id = ?")
                try {
                    statement.bindText(1, callId)
                    statement.bindText(2, id)
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            // Fills the connection options for joining a room. Reading the Lazy's value creates
            // the local video track if it was not created yet.
            20 -> {
                val session = p1 as RoomSession
                val roomName = p2 as String
                val builder = arg as ConnectOptions.Builder
                val lazyTrack = session.video.trackState.value as Lazy<*>?
                builder.videoTracks(Lists.listOfNullable(if (lazyTrack != null) lazyTrack.value as LocalVideoTrack else null))
                try {
                    // If getting the audio track throws IllegalStateException, the failure is
                    // logged and the builder keeps going without audio tracks, so the join is not
                    // aborted.
                    builder.audioTracks(Lists.listOfSingle(session.audioTrack.get()))
                } catch (e: IllegalStateException) {
                    LogTree.log(arrayOfNulls<Any>(0))
                }
                // Turns off automatic subscription before the room name is set. The builder is
                // changed in place, and the branch returns Unit.
                builder.enableAutomaticSubscription(false)
                builder.roomName(roomName)
                Unit
            }
            // Resolves a typeface for the request. For a FontListFamily it first looks for fonts
            // with the exact weight and style. If there are none, it narrows by style and picks
            // one weight according to where the requested weight falls. It then loads the first
            // matching font through the caches, with fallback on failure, and synthesizes it for
            // the request. Every other family type is handled at the end.
            21 -> {
                val resolver = p1 as FontResolver
                val request = p2 as TypefaceRequest
                val onAsyncCompletion = arg as (Any?) -> Any?
                val adapter = resolver.listAdapter
                val loader: FontLoaderBridge = resolver.loader
                val fallback: FunctionDispatcher = resolver.fallback
                val family = request.fontFamily
                var result: Any?
                if (family !is FontListFamily) {
                    result = null
                } else {
                    var fonts: List<*> = family.fonts
                    val weight = request.fontWeight
                    val style = request.fontStyle
                    var matching = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        if ((font as Font).weight == weight && font.style == style) {
                            matching.add(font)
                        }
                    }
                    if (matching.isEmpty()) {
                        // No exact match: narrow by style, then pick the closest available weight
                        val sameStyle = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if ((font as Font).style == style) {
                                sameStyle.add(font)
                            }
                        }
                        // When no font has the requested style, the full list is kept, so weight
                        // matching still runs across all styles instead of giving up.
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle
                        }
                        // The requested weight is compared with the lowerBound and upperBound
                        // constants. Below lowerBound, the search prefers lighter fonts. Above
                        // upperBound, it prefers heavier ones. In between, it searches up to
                        // upperBound first, then above it.
                        val belowLower = weight.compareTo(FontWeight.lowerBound)
                        val target = weight.weight
                        if (belowLower < 0) {
                            // Light request: prefer the closest lighter weight
                            var lower: FontWeight? = null
                            var higher: FontWeight? = null
                            // Tracks the heaviest weight under the target and the lightest weight
                            // at or above it. An exact weight ends the scan, with both set to it.
                            // The inner <= test can only be true for equality, since smaller
                            // weights were handled by the first branch.
                            for (i in 0 until fonts.size) {
                                val candidate = (fonts[i] as Font).weight
                                val candidateWeight = candidate.weight
                                if (candidateWeight < target) {
                                    if (lower == null || candidateWeight > lower.weight) {
                                        lower = candidate
                                    }
                                } else {
                                    if (candidateWeight <= target) {
                                        lower = candidate
                                        higher = lower
                                        break
                                    }
                                    if (higher == null || candidateWeight < higher.weight) {
                                        higher = candidate
                                    }
                                }
                            }
                            // Light requests take the closest lighter weight and fall back to the
                            // closest heavier one. For example, target 300 with fonts at 200 and
                            // 400 picks 200. Every font with that weight is then collected.
                            if (lower == null) {
                                lower = higher
                            }
                            matching = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                if ((font as Font).weight == lower) {
                                    matching.add(font)
                                }
                            }
                        } else {
                            val upper = FontWeight.upperBound
                            if (weight.compareTo(upper) > 0) {
                                // Bold request: prefer the closest heavier weight
                                var lower: FontWeight? = null
                                var higher: FontWeight? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as Font).weight
                                    val candidateWeight = candidate.weight
                                    if (candidateWeight < target) {
                                        if (lower == null || candidateWeight > lower.weight) {
                                            lower = candidate
                                        }
                                    } else {
                                        if (candidateWeight <= target) {
                                            lower = candidate
                                            higher = lower
                                            break
                                        }
                                        if (higher == null || candidateWeight < higher.weight) {
                                            higher = candidate
                                        }
                                    }
                                }
                                // Heavy requests take the closest heavier weight when one exists,
                                // or else the closest lighter one. For example, target 800 with
                                // fonts at 700 and 900 picks 900. With only 700 available, it
                                // picks 700.
                                if (higher != null) {
                                    lower = higher
                                }
                                matching = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as Font).weight == lower) {
                                        matching.add(font)
                                    }
                                }
                            } else {
                                // Middle request: first look up to the upper bound, then above it
                                var lower: FontWeight? = null
                                var higher: FontWeight? = null
                                // Only fonts at or under upperBound are considered in this pass.
                                // Among them, the closest weight at or above the target wins, and
                                // otherwise the closest lighter one. For example, target 400 with
                                // 300 and 450 both within the bound picks 450.
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as Font).weight
                                    if (candidate.weight <= upper.weight) {
                                        val candidateWeight = candidate.weight
                                        if (candidateWeight < target) {
                                            if (lower == null || candidateWeight > lower.weight) {
                                                lower = candidate
                                            }
                                        } else {
                                            if (candidateWeight <= target) {
                                                lower = candidate
                                                higher = lower
                                                break
                                            }
                                            if (higher == null || candidateWeight < higher.weight) {
                                                higher = candidate
                                            }
                                        }
                                    }
                                }
                                if (higher != null) {
                                    lower = higher
                                }
                                matching = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as Font).weight == lower) {
                                        matching.add(font)
                                    }
                                }
                                // Reached when no font lies at or under upperBound. The same
                                // selection then runs over fonts at or above the bound, again
                                // preferring the closest weight at or above the target.
                                if (matching.isEmpty()) {
                                    val bound = FontWeight.upperBound
                                    var lowerAbove: FontWeight? = null
                                    var higherAbove: FontWeight? = null
                                    for (i in 0 until fonts.size) {
                                        val candidate = (fonts[i] as Font).weight
                                        if (bound == null || candidate.weight >= bound.weight) {
                                            val candidateWeight = candidate.weight
                                            if (candidateWeight < target) {
                                                if (lowerAbove == null || candidateWeight > lowerAbove.weight) {
                                                    lowerAbove = candidate
                                                }
                                            } else {
                                                if (candidateWeight <= target) {
                                                    lowerAbove = candidate
                                                    higherAbove = lowerAbove
                                                    break
                                                }
                                                if (higherAbove == null || candidateWeight < higherAbove.weight) {
                                                    higherAbove = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (higherAbove != null) {
                                        lowerAbove = higherAbove
                                    }
                                    matching = ArrayList(fonts.size)
                                    for (i in 0 until fonts.size) {
                                        val font = fonts[i]
                                        if ((font as Font).weight == lowerAbove) {
                                            matching.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    val cache: FontCache = adapter.cache
                    val loaded: Pair<List<Any?>?, Any?>
                    if (matching.size > 0) {
                        val font = matching[0] as Font
                        var typeface: Any?
                        val cached = synchronized(cache.lock) {
                            val key = FontCacheKey(font)
                            var entry = (cache.resultCache as BoundedCache).get(key) as CachedFont?
                            if (entry == null) {
                                entry = (cache.permanentCache as PermanentMap).lookup(key) as CachedFont?
                            }
                            entry
                        }
                        if (cached != null) {
                            // A cached entry can hold null, because failed loads are stored as
                            // CachedFont(null). In that case typeface is null and the fallback
                            // below is used, without calling the loader again.
                            typeface = cached.value
                        } else {
                            typeface = try {
                                // Any exception from the loader counts as a failed load. Failures
                                // go to the permanent map and are not retried. Successes go to the
                                // bounded cache and can be evicted and loaded again later.
                                loader.load(font)
                            } catch (e: Exception) {
                                null
                            }
                            val key = FontCacheKey(font)
                            synchronized(cache.lock) {
                                if (typeface == null) {
                                    (cache.permanentCache as PermanentMap).store(key, CachedFont(null))
                                } else {
                                    (cache.resultCache as BoundedCache).put(key, CachedFont(typeface))
                                }
                            }
                        }
                        // The fallback is called with the whole request whenever the font gave no
                        // typeface. The chosen font, together with the request's synthesis, weight
                        // and style, is then passed to FontSynthesizer along with the resolved
                        // typeface.
                        val resolved = if (typeface == null) fallback.invoke(request) else typeface
                        val synthesized = FontSynthesizer.synthesize(
                            request.fontSynthesis,
                            resolved,
                            font,
                            request.fontWeight,
                            request.fontStyle
                        )
                        loaded = Pair(null, synthesized)
                    } else {
                        val resolved = fallback.invoke(request)
                        loaded = Pair(null, resolved)
                    }
                    // When first is null, second is wrapped in an ImmutableTypefaceResult right
                    // away. Otherwise an AsyncFontListLoader is launched with UNDISPATCHED, so it
                    // runs on the calling thread until its first suspension, and the returned
                    // AsyncTypefaceResult wraps that loader, which is also given
                    // onAsyncCompletion.
                    val pending = loaded.first
                    val value = loaded.second
                    if (pending == null) {
                        result = ImmutableTypefaceResult(value, true)
                    } else {
                        val listCache = adapter.cache
                        val fontListLoader = AsyncFontListLoader(pending, value, request, listCache, onAsyncCompletion, loader)
                        adapter.scope.launch(
                            start = CoroutineStart.UNDISPATCHED,
                            block = CoroutineTask(6, null, fontListLoader)
                        )
                        result = AsyncTypefaceResult(fontListLoader)
                    }
                }
                // Reached only when the family is not a FontListFamily. A null family or a
                // DefaultFontFamily gets the platform default typeface, and a
                // GenericFontFamily is created through its own name (sans-serif, serif, monospace...).
                if (result == null) {
                    val requestFamily = request.fontFamily
                    val style = request.fontStyle
                    val weight = request.fontWeight
                    // A family that is none of null, DefaultFontFamily, GenericFontFamily or
                    // FontListFamily gives null here and reaches the error path below.
                    val immutable: ImmutableTypefaceResult? =
                        if (requestFamily != null && requestFamily !is DefaultFontFamily) {
                            if (requestFamily !is GenericFontFamily) {
                                null
                            } else {
                                ImmutableTypefaceResult(PlatformTypefaces.create(requestFamily.name, weight, style), true)
                            }
                        } else {
                            ImmutableTypefaceResult(PlatformTypefaces.create(null, weight, style), true)
                        }
                    if (immutable != null) {
                        result = immutable
                    } else {
                        Errors.illegalState("Could not load font")
                        result = null
                    }
                }
                result
            }
            22 -> {
                val requestCache = p1 as TypefaceRequestCache
                val request = p2 as TypefaceRequest
                val typefaceResult = arg as TypefaceResult
                // Updates the request cache under its lock. A cacheable result is stored for the
                // request. A result that is not cacheable removes any earlier entry for the same
                // request, so a stale result is not served for it.
                synchronized(requestCache.lock) {
                    val cacheable = typefaceResult.isCacheable()
                    val entries = requestCache.cache as BoundedCache
                    if (cacheable) {
                        entries.put(request, typefaceResult)
                    } else {
                        entries.remove(request)
                    }
                }
                Unit
            }
            // Disposes the handle's registration and clears it, then completes the pending
            // deferred with Unit and clears that too. Because both fields are nulled, a second
            // call does nothing beyond returning Unit.
            23 -> {
                val handleNode = p1 as HandleNode
                val signal = p2 as PendingSignal
                val unit = Unit
                val registration: Registration? = handleNode.registration
                if (registration != null) {
                    registration.dispose()
                }
                handleNode.registration = null
                val deferred = signal.deferred
                if (deferred != null) {
                    deferred.complete(unit)
                }
                signal.deferred = null
                unit
            }
            24 -> {
                val holder = p1 as SaveableHolder
                val key = p2
                // Registers the key with the holder's key tracker and returns an Unregistration of
                // kind 3, so the key can be released later. The key may be any value, including
                // null.
                holder.keyTracker.register(key)
                Unregistration(3, holder, key)
            }
            25 -> {
                val registry = p1 as StateRegistry
                val entry = p2 as RegistryEntry
                val values = arg as Map<*, *>
                // Builds a SaveableHolder from the registry, the restored values map passed as
                // arg, and the entry, and returns it as the branch's result.
                SaveableHolder(registry, values, entry)
            }
            26 -> {
                val dao = p1 as DependencyDao
                val entity = p2 as Dependency
                val connection = arg as DbConnection
                // Inserts the entity on the connection passed in, through the DAO's insert
                // adapter. Branches 27 and 28 and the final else do the same for Preference,
                // WorkName and WorkTag.
                dao.insertAdapter.insert(connection, entity)
                Unit
            }
            27 -> {
                val dao = p1 as PreferenceDao
                val entity = p2 as Preference
                val connection = arg as DbConnection
                dao.insertAdapter.insert(connection, entity)
                Unit
            }
            28 -> {
                val dao = p1 as WorkNameDao
                val entity = p2 as WorkName
                val connection = arg as DbConnection
                dao.insertAdapter.insert(connection, entity)
                Unit
            }
            else -> {
                // Catch-all branch. Besides its intended WorkTag insert, it receives every opcode
                // without a branch of its own, and the casts here then fail unless p1 and p2
                // really are a WorkTagDao and a WorkTag.
                val dao = p1 as WorkTagDao
                val entity = p2 as WorkTag
                val connection = arg as DbConnection
                dao.insertAdapter.insert(connection, entity)
                Unit
            }
        }
    }
}
