/*
 * Builds one of twenty flow collectors chosen by an integer kind. Each branch casts the untyped
 * first and second arguments to the objects it needs, and casts each incoming value to the type it
 * expects. Most branches reshape the value and emit it to a downstream collector passed in as
 * first or second. The others write into shared state such as a MutableState, a StateHolder's
 * flags, Ref holders, a ripple node or a repository, and the caller creates those holders and
 * reads them back. The file-level suppression lets the code reach internal Compose members such as
 * MappedInteractionSource, RippleNode and StateLayer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events

import android.location.Location
import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.DefaultTweenSpec
import androidx.compose.material.ripple.RippleNode
import androidx.compose.material.ripple.StateLayer
import androidx.compose.material3.internal.MappedInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.node.invalidateDraw
import androidx.datastore.preferences.core.Preferences
import app.alarm.CallState
import app.call3.AlmeTorConnection
import app.camera.CameraUsbDevice
import app.contacts.OnlineContact
import app.dispatch3.WorkSpec
import app.encoder.SegmentRecorder
import app.firebase.Logger
import app.form.ContactEdit
import app.invitations.InvitationHandler
import app.invitations.InvitationResponse
import app.location.LocationTracker
import app.state.StateHolder
import app.ui.AccountDetailsState
import app.ui.DeepLinkViewModel
import com.renlatra.almetor.calls.CallRecord
import com.renlatra.almetor.calls.CallRepository
import com.renlatra.almetor.calls.Disconnected
import com.renlatra.almetor.calls.StartedCallState
import com.renlatra.almetor.profile.model.User
import com.google.firebase.database.DataSnapshot
import com.twilio.video.LocalParticipant
import com.twilio.video.LocalVideoTrack
import com.twilio.video.VideoDimensions
import contacts.ContactCache
import contacts.ContactCacheKeys
import contacts.InvitationCacheKeys
import contacts.InvitationRepository
import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Casts run inside each lambda, so a wrong argument type for a kind shows up only when a value is
 * collected, not when the collector is built.
 */
@Suppress("UNCHECKED_CAST")
fun EventHandler(kind: Int, first: Any?, second: Any?): FlowCollector<Any?> {
    // Which types first and second must have depends entirely on kind, and each caller has to
    // match that pairing.
    return when (kind) {
        // The list persists across emissions, and second is true while any Focus has no matching
        // Unfocus. For example, Focus A, then Focus B, then Unfocus A leaves [B], so the flag
        // stays true.
        0 -> FlowCollector { value ->
            val event = value as Interaction
            val interactions = first as MutableList<Interaction>
            when (event) {
                is FocusInteraction.Focus -> interactions.add(event)
                is FocusInteraction.Unfocus -> interactions.remove(event.focus)
            }
            (second as MutableState<Boolean>).value = interactions.isNotEmpty()
        }
        // Shifts press positions by the source's offset and keeps releases and cancels paired with them
        1 -> FlowCollector { value ->
            val source = second as MappedInteractionSource
            // Maps each original press to its shifted copy, so that a later Release or Cancel can
            // be rewritten to refer to the press the downstream actually received. For example, a
            // press at (100,50) with delta (20,10) is emitted at (80,40).
            val mappedPresses = source.mappedPresses
            var converted = value as Interaction
            if (converted is PressInteraction.Press) {
                val item = PressInteraction.Press(converted.pressPosition - source.delta)
                mappedPresses[converted] = item
                converted = item
            } else if (converted is PressInteraction.Release) {
                // Removing the entry keeps the map from growing. A release whose press was never
                // mapped is forwarded unchanged.
                val mapped = mappedPresses.remove(converted.press)
                if (mapped != null) {
                    converted = PressInteraction.Release(mapped)
                }
            } else if (converted is PressInteraction.Cancel) {
                val mapped = mappedPresses.remove(converted.press)
                if (mapped != null) {
                    converted = PressInteraction.Cancel(mapped)
                }
            }
            (first as FlowCollector<Any?>).emit(converted)
        }
        // The edit allows adding but not removing. A missing phone number becomes an empty string,
        // and userId is read from the view model on every emission.
        2 -> FlowCollector { value ->
            val u = value as User
            (first as FlowCollector<Any?>).emit(
                AccountDetailsState(
                    user = u,
                    edit = ContactEdit(
                        phone = u.phoneNumber ?: "",
                        userId = (second as DeepLinkViewModel).userId,
                        canRemove = false,
                        canAdd = true
                    )
                )
            )
        }
        // Only the type of the value matters here. The emitted state keeps the contact from second
        // and passes true.
        3 -> FlowCollector { value ->
            value as Disconnected
            val contact = (second as CallState).contact
            (first as FlowCollector<Any?>).emit(CallState(contact, true))
        }
        // Emits nothing and hands each response, with the given work spec, to the handler.
        4 -> FlowCollector { value ->
            val response = value as InvitationResponse
            (first as InvitationHandler).handle(second as WorkSpec, response)
        }
        // Ids of the calls placed by others in which the given participant is still ringing
        5 -> FlowCollector { value ->
            val pair = value as Pair<*, *>
            // The value pairs a participant key with a snapshot whose children are calls.
            val targetDevice = pair.first as String
            val allCalls = (pair.second as DataSnapshot).children
            val filteredCalls = allCalls.filter {
                // With no signed-in user the uid is null, so a call that also lacks caller/id is
                // excluded while every call with a caller id passes.
                it.child("caller/id").value != (second as CallRepository).auth.currentUser?.uid
            }
            val deviceAvailability =
                filteredCalls.filter { it.child("participants/$targetDevice/status").value == "ringing" }
            // Calls without a string id are dropped, and an empty list is still emitted.
            val callIds = deviceAvailability.mapNotNull { it.child("id").value as? String }
            (first as FlowCollector<Any?>).emit(callIds)
        }
        6 -> FlowCollector { value ->
            val callId = value as String?
            val activeCallState = if (callId == null) {
                second as CallRecord
            } else {
                StartedCallState(callId)
            }
            (first as FlowCollector<Any?>).emit(activeCallState)
        }
        7 -> FlowCollector { value ->
            val videoTrack = value as Lazy<LocalVideoTrack>?
            val local = second as LocalParticipant
            // Reading value here initializes the Lazy on its first access. A null Lazy gives a
            // null track.
            val trackInfo = videoTrack?.value
            (first as FlowCollector<Any?>).emit(Pair(local, trackInfo))
        }
        8 -> FlowCollector { value ->
            val contacts = value as List<OnlineContact>
            val activeContact = second as AlmeTorConnection
            // Emits the first contact in the room whose location is null, or null when none
            // matches.
            val foundContact = contacts.find { it.callId == activeContact.roomId && it.location == null }
            (first as FlowCollector<Any?>).emit(foundContact)
        }
        9 -> FlowCollector { value ->
            val filterResolution = second as VideoDimensions
            // Emits the first device that is both configured and permitted, or null, paired with
            // the fixed resolution.
            val devices =
                (value as List<CameraUsbDevice>).find { it.configured && it.hasPermission }
            (first as FlowCollector<Any?>).emit(Pair(filterResolution, devices))
        }
        10 -> FlowCollector { value ->
            val frameData = value as Pair<*, *>
            val byteBuffer = frameData.first as ByteBuffer
            // Number accepts either an Int or a Long timestamp in microseconds.
            val timeUs = (frameData.second as Number).toLong()
            // Frames that arrive after the scope is cancelled are dropped without being encoded.
            if ((first as CoroutineScope).isActive) {
                (second as SegmentRecorder).videoEncoder.encode(timeUs, byteBuffer)
            }
        }
        // Tracks the active interactions and publishes them as flags: focused 1, hovered 2, pressed 4
        11 -> FlowCollector { value ->
            val interaction = value as Interaction
            val holder = second as StateHolder
            val pending = first as MutableObjectList<Interaction>
            // Each end event removes the start it refers to, so the list holds only interactions
            // that are still active.
            when (interaction) {
                is HoverInteraction.Enter, is FocusInteraction.Focus, is PressInteraction.Press ->
                    pending.add(interaction)
                is HoverInteraction.Exit -> pending.remove(interaction.enter)
                is FocusInteraction.Unfocus -> pending.remove(interaction.focus)
                is PressInteraction.Cancel -> pending.remove(interaction.press)
                is PressInteraction.Release -> pending.remove(interaction.press)
            }
            // Recomputed from scratch on every event. For example, hover plus press gives 2 or 4 =
            // 6, and after the release it gives 2.
            var flagValue = 0
            pending.forEach { item ->
                when (item) {
                    is HoverInteraction.Enter -> flagValue = flagValue or 2
                    is FocusInteraction.Focus -> flagValue = flagValue or 1
                    is PressInteraction.Press -> flagValue = flagValue or 4
                }
            }
            holder.flags.intValue = flagValue
        }
        // Forwards downstream and records any exception thrown there before rethrowing it
        12 -> FlowCollector { value ->
            try {
                (first as FlowCollector<Any?>).emit(value)
            } catch (e: Throwable) {
                (second as Ref.ObjectRef<Throwable?>).element = e
                // Rethrowing keeps the failure visible upstream, and the Ref lets the caller tell
                // that it came from downstream.
                throw e
            }
        }
        // Skips the first value
        13 -> FlowCollector { value ->
            val skipped = first as Ref.IntRef
            // The counter stops at 1, so it never overflows. Only the very first value is
            // consumed.
            if (skipped.element >= 1) {
                (second as FlowCollector<Any?>).emit(value)
            } else {
                skipped.element = skipped.element + 1
            }
        }
        // Stores the first value matching the predicate and aborts the collection
        14 -> object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                val predicate = first as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (second as Ref.ObjectRef<Any?>).element = value
                    // The exception carries this collector, so the code that catches it can
                    // recognize its own abort. The stored value is then read from the Ref.
                    throw AbortFlowException(this)
                }
            }
        }
        // Sends a single start command once there is a subscriber
        15 -> FlowCollector { value ->
            val count = (value as Number).toInt()
            // Counts at or below zero are ignored, and the BooleanRef stops a second START when
            // the count rises again. This branch never emits STOP.
            if (count > 0) {
                val state = first as Ref.BooleanRef
                if (!state.element) {
                    state.element = true
                    (second as FlowCollector<Any?>).emit(SharingCommand.START)
                }
            }
        }
        16 -> FlowCollector { value ->
            val data = value as Preferences
            // The preference holds a key into the contact cache. A missing key, a missing entry or
            // a failed lookup all emit an empty map.
            val key = data[ContactCacheKeys.KEY] as String?
            var cachedKey: Map<*, *> = emptyMap<Any?, Any?>()
            if (key != null) {
                try {
                    val map = (second as ContactCache).store.get(key) as Map<*, *>?
                    if (map != null) {
                        cachedKey = map
                    }
                } catch (e: Exception) {
                    // The failure is logged and swallowed, so the flow continues with the empty
                    // map.
                    Logger.tree.log()
                }
            }
            (first as FlowCollector<Any?>).emit(cachedKey)
        }
        17 -> FlowCollector { value ->
            val cacheData = value as Preferences
            // Works the same way as the contact branch, but for invitations, and always emits a
            // list.
            val availability = cacheData[InvitationCacheKeys.KEY] as String?
            var cachedAvailability: List<*> = emptyList<Any?>()
            if (availability != null) {
                try {
                    val list = (second as InvitationRepository).cache.get(availability) as List<*>?
                    if (list != null) {
                        cachedAvailability = list
                    }
                } catch (e: Exception) {
                    // The error is logged and not rethrown.
                    Logger.tree.log()
                }
            }
            (first as FlowCollector<Any?>).emit(cachedAvailability)
        }
        // Animates when both positions are specified and only the vertical position differs, else snaps
        18 -> FlowCollector { value ->
            val target = value as Offset
            val animatable = first as Animatable<Offset, AnimationVector2D>
            // For example, moving from (10,20) to (10,80) animates, while moving from (10,20) to
            // (30,20) or involving an unspecified offset snaps. The animation runs in the second
            // scope so the collector does not wait for it to finish.
            if (animatable.value.isSpecified && target.isSpecified && animatable.value.y != target.y) {
                (second as CoroutineScope).launch { animatable.animateTo(target) }
            } else {
                animatable.snapTo(target)
            }
        }
        19 -> FlowCollector { value ->
            val offer = value as Location?
            val repository = (first as LocationTracker).repository
            if (offer == null) {
                val deviceId = (second as Ref.ObjectRef<String>).element
                // The device id is read from the Ref at each null emission, and the poll runs on
                // the IO dispatcher.
                withContext(Dispatchers.IO) { repository.pollAndDelay(deviceId) }
            } else {
                // A real location is written directly on the collector's own context.
                repository.updateLocation(offer)
            }
        }
        else -> FlowCollector { value ->
            val event = value as Interaction
            val node = first as RippleNode
            if (event is PressInteraction) {
                // Presses are queued until the node knows its size, and handled at once after
                // that.
                if (node.hasValidSize) {
                    node.handlePressInteraction(event)
                } else {
                    node.pendingInteractions.add(event)
                }
            } else {
                val scope = second as CoroutineScope
                // The state layer is created on the first non-press interaction, and a redraw is
                // requested so it gets drawn.
                val progress = node.stateLayer ?: StateLayer(node.bounded, node.rippleAlpha).also {
                    node.invalidateDraw()
                    node.stateLayer = it
                }
                val items = progress.interactions
                // Any other interaction type returns early without changing the layer.
                when (event) {
                    is HoverInteraction.Enter -> items.add(event)
                    is HoverInteraction.Exit -> items.remove(event.enter)
                    is FocusInteraction.Focus -> items.add(event)
                    is FocusInteraction.Unfocus -> items.remove(event.focus)
                    is DragInteraction.Start -> items.add(event)
                    is DragInteraction.Stop -> items.remove(event.start)
                    is DragInteraction.Cancel -> items.remove(event.start)
                    else -> return@FlowCollector
                }
                // The most recent still-active interaction decides the layer. For example, hover
                // then focus shows the focus alpha, and unfocusing falls back to hover.
                val last = items.lastOrNull()
                if (progress.currentInteraction != last) {
                    if (last != null) {
                        // The alpha provider is called fresh for each change.
                        val alpha = node.rippleAlpha.let { it() }
                        val hovered = last is HoverInteraction.Enter
                        val targetAlpha = if (hovered) {
                            alpha.hoveredAlpha
                        } else if (last is FocusInteraction.Focus) {
                            alpha.focusedAlpha
                        } else if (last is DragInteraction.Start) {
                            alpha.draggedAlpha
                        } else {
                            0f
                        }
                        // Focus and drag fade in with a 45 ms linear tween; hover uses the default
                        // spec.
                        val spec = if (!hovered && (last is FocusInteraction.Focus || last is DragInteraction.Start)) {
                            TweenSpec<Float>(durationMillis = 45, easing = LinearEasing)
                        } else {
                            DefaultTweenSpec
                        }
                        scope.launch { progress.animatedAlpha.animateTo(targetAlpha, spec) }
                    } else {
                        val previous = progress.currentInteraction
                        // When everything has ended, the fade-out uses 150 ms linear only if the
                        // last interaction was a drag; otherwise it uses the default spec.
                        val spec = if (previous !is HoverInteraction.Enter &&
                            previous !is FocusInteraction.Focus &&
                            previous is DragInteraction.Start
                        ) {
                            TweenSpec<Float>(durationMillis = 150, easing = LinearEasing)
                        } else {
                            DefaultTweenSpec
                        }
                        scope.launch { progress.animatedAlpha.animateTo(0f, spec) }
                    }
                    // Recording the current interaction keeps an unchanged top interaction from
                    // restarting the animation.
                    progress.currentInteraction = last
                }
            }
        }
    }
}
