/*
 * Handles three different setups, chosen by constructor: opening asset streams with an executor
 * for results, wheel scrolling that queues deltas and then flings, and a plain holder of eight
 * values. On the wheel path, startFling scales an event's delta and queues it on the channel.
 * flingAnimate then drains the queue, feeds positions to the velocity trackers and runs the
 * animation while animating is true, and scrollStep pulls later deltas into that animation.
 * Finally a fling launches with the tracked velocity. The fields are typed Any? and each method
 * casts them to what one constructor stored, so a method works only on an instance built by that
 * constructor.
 */
package app.scroll

import android.content.res.AssetManager
import android.os.Build
import android.view.ViewConfiguration
import app.almetor.async.CoroutineTasks
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeoutOrNull

class ScrollController {

    /**
     * Only the third constructor sets tag; the other two leave it null.
     */
    var tag: Any? = null
    // Set while a scroll runs.
    var animating: Boolean = false
    /**
     * Each constructor assigns every val field exactly once, but with a different type, so casts
     * elsewhere depend on which constructor ran.
     */
    val scrollOwner: Any?
    var bounds: Any? = null
    val viewConfig: Any?
    val dispatcher: Any?
    var velocityTrackers: Any? = null
    val decayState: Any?

    constructor(
        manager: AssetManager,
        dispatcher: Executor,
        metadata: y8.b_2,
        assetBase: String,
        locationUri: File,
    ) {
        animating = false
        // In this setup decayState holds the executor cast by postEvent, and viewConfig holds the
        // metadata that openAssetStream casts to report errors.
        decayState = dispatcher
        viewConfig = metadata
        this.dispatcher = assetBase
        bounds = locationUri
        // The version depends on the platform release; none below API 29.
        val sdkVersion = Build.VERSION.SDK_INT
        // On API 31 and above this is y8.c_2.d, on 29 or 30 it is y8.c_2.e, and on 28 or below it
        // is null.
        scrollOwner = if (sdkVersion >= 31) {
            y8.c_2.d
        } else if (sdkVersion == 29 || sdkVersion == 30) {
            y8.c_2.e
        } else {
            null
        }
    }

    constructor(
        context: z.g2_2,
        pagerState: q6.k0_2,
        screenSize: k1.c_2,
        pageSize: m3.c_2,
    ) {
        // Here decayState holds the scrolling logic used by startFling and toScrollDistance.
        // viewConfig holds the pager state whose b is cast to ViewConfiguration, and scrollOwner
        // holds the value whose a is the node that launches the fling.
        decayState = context
        viewConfig = pagerState
        scrollOwner = screenSize
        bounds = pageSize
        // Unbounded queue of incoming wheel deltas.
        dispatcher = Channel<z.b1_2>(Int.MAX_VALUE)
        // Its b and c fields are read as the x and y trackers in recordPosition and flingAnimate.
        velocityTrackers = wl.c_2(15)
    }

    constructor(
        repositoryFacade: b9.p_2,
        eventBus: a5.c_2,
        resolver: a5.c_2,
        scopeExecutor: ci.b_2,
        autoConnect: Boolean,
        logTag: String,
        assetBase: String,
        metadata: String,
    ) {
        // This setup only stores its arguments. Here dispatcher, tag and velocityTrackers hold
        // Strings, and animating takes autoConnect.
        this.bounds = repositoryFacade
        this.viewConfig = eventBus
        this.scrollOwner = resolver
        this.decayState = scopeExecutor
        this.animating = autoConnect
        this.dispatcher = logTag
        this.tag = assetBase
        this.velocityTrackers = metadata
    }

    // Feeds the x and y parts of the delta to their velocity trackers at the delta's time.
    fun recordPosition(e: z.b1_2) {
        val tracker = this.velocityTrackers as wl.c_2
        val uptime = e.b
        // The offset packs two floats: x in the high 32 bits and y in the low 32. For example,
        // 0x3F800000_40000000 yields x 1.0 and y 2.0.
        val offset = e.a
        (tracker.b as hi.h_2).a(Float.fromBits((offset shr 32).toInt()), uptime)
        (tracker.c as hi.h_2).a(Float.fromBits((offset and 0xffffffffL).toInt()), uptime)
    }

    // Queues the event's summed wheel delta when it can scroll in its direction; otherwise reports whether a scroll is running.
    fun startFling(context: j2.k_2): Boolean {
        val viewConfiguration = (this.viewConfig as q6.k0_2).b as ViewConfiguration
        // Wheel factors are negated so that the scroll direction matches the content.
        val verticalFactor = -viewConfiguration.scaledVerticalScrollFactor
        val horizontalFactor = -viewConfiguration.scaledHorizontalScrollFactor
        val changes = context.a as List<*>
        // Starts from a packed zero and folds each change's j into it through w1.b_2.e.
        var total = w1.b_2(0L)
        for (i in 0 until changes.size) {
            total = w1.b_2(w1.b_2.e(total.a, (changes[i] as j2.t_2).j))
        }
        val packedFloats = total.a
        val horizontal = Float.fromBits((packedFloats shr 32).toInt()) * horizontalFactor
        val vertical = Float.fromBits((packedFloats and 0xffffffffL).toInt()) * verticalFactor
        // Masking the vertical bits stops the sign extension of a negative Int from overwriting
        // the horizontal half.
        val scrollDelta = (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
        val scrollingLogic = decayState as z.g2_2
        // The sign of this single axis value picks the direction check: positive calls d(),
        // negative calls b(), and zero leaves canScroll false.
        val axisDelta = scrollingLogic.i(scrollingLogic.e(scrollDelta))
        var canScroll = false
        if (axisDelta != 0f) {
            val scrollableState = scrollingLogic.a
            canScroll = if (axisDelta > 0f) scrollableState.d() else scrollableState.b()
        }
        if (canScroll) {
            val uptime = (dk.q_2.y0(context.a as List<*>) as j2.t_2).b
            // The channel is unbounded, so the result reports whether the send went through, not
            // whether a scroll runs.
            return (dispatcher as Channel<z.b1_2>).trySend(z.b1_2(scrollDelta, uptime, false)).isSuccess
        }
        // When nothing is queued, an animation already running still counts as handling the event.
        return animating
    }

    // Hands the result code and data to the executor.
    fun postEvent(code: Int, data: Serializable?) {
        val executor = decayState as Executor
        executor.execute(b.i_2(this, code, 3, data))
    }

    /**
     * Converts delta through d and h, passes it to target.c with target.k and 1, then converts the
     * result back through e and g.
     */
    fun toScrollDistance(scope: z.e2_2, delta: Float): Float {
        val scrollingLogic = decayState as z.g2_2
        val offset = scrollingLogic.h(scrollingLogic.d(delta))
        val target = scope.a
        return scrollingLogic.g(scrollingLogic.e(target.c(target.k, offset, 1)))
    }

    suspend fun runFlingAnimation(context: z.g2_2, block: z.d1_2) {
        // Set before the scope and cleared in finally, so startFling reads false again even if the
        // animation throws or is cancelled.
        animating = true
        try {
            supervisorScope(CoroutineTasks(context, block, null, 21))
        } finally {
            animating = false
        }
    }

    // Opens an asset stream; reports compressed assets to the diagnostics and returns null when it is missing.
    @Throws(IOException::class)
    fun openAssetStream(source: AssetManager, file: String): FileInputStream? {
        return try {
            // The returns exit the function directly; the try expression's value is not used.
            return source.openFd(file).createInputStream()
        } catch (error: FileNotFoundException) {
            val message = error.message
            // A null message yields null without any report.
            message ?: return null
            // Only messages containing "compressed" reach errorHandler.l(); any other missing file
            // just yields null.
            if (message.contains("compressed")) {
                val errorHandler = viewConfig as y8.b_2
                errorHandler.l()
            }
            return null
        }
    }

    companion object {

        // Scrolls by the start delta plus any queued ones, then launches the fling with the resulting velocity.
        @JvmStatic
        suspend fun flingAnimate(
            controller: ScrollController,
            context: z.g2_2,
            startMotion: z.b1_2,
            gestureInput: Float,
            previousDelta: Float,
        ) {
            // Ref holders let the step block and scrollStep replace the delta, target and state
            // that this function reads after the animation.
            val delta = Ref.ObjectRef<z.b1_2>()
            delta.element = startMotion
            controller.recordPosition(startMotion)
            // Deltas queued before the fling are folded into the start delta, so one animation
            // covers them.
            val pending = lastOf(controller.dispatcher as Channel<z.b1_2>)
            if (pending != null) {
                controller.recordPosition(pending)
                delta.element = delta.element.a(pending)
            }
            val target = Ref.FloatRef()
            target.element = context.g(context.e(delta.element.a))
            if (z.a1_2.a(target.element)) {
                return
            }
            val animationState = Ref.ObjectRef<Any?>()
            // Each start gets fresh state, and scrollStep resets it the same way on every new
            // delta.
            animationState.element = v.d_2.b(30, 0f)
            val step = z.d1_2(target, animationState, delta, gestureInput, controller, previousDelta, context, null)
            controller.runFlingAnimation(context, step)
            val tracker = controller.velocityTrackers as wl.c_2
            var velocity = af.f_2.e(
                (tracker.b as hi.h_2).b(Float.MAX_VALUE),
                (tracker.c as hi.h_2).b(Float.MAX_VALUE),
            )
            // No tracked velocity: derive one along the scroll axis from the remaining target.
            if (velocity == 0L) {
                // Example: a target of 500 with previousDelta 3 gives min(5, 3) = 3, so flingSpeed
                // is context.d(1) * 3000.
                val midLimit = min(abs(target.element) / 100, previousDelta)
                val flingSpeed = context.d(sign(target.element)) * midLimit * 1000
                velocity = if (flingSpeed == 0f) {
                    0L
                } else if (context.d == z.g1_2.Horizontal) {
                    af.f_2.e(flingSpeed, 0f)
                } else {
                    af.f_2.e(0f, flingSpeed)
                }
            }
            val node = (controller.scrollOwner as k1.c_2).a as z.z1_2
            node.V.c().launch(block = z.x1_2(node, velocity, null, 1))
        }

        // Waits up to timeoutMs for the next queued delta and retargets to it; false when none arrives or it is negligible.
        @JvmStatic
        suspend fun scrollStep(
            controller: ScrollController,
            delta: Ref.ObjectRef<z.b1_2>,
            target: Ref.FloatRef,
            context: z.g2_2,
            animationState: Ref.ObjectRef<Any?>,
            timeoutMs: Long,
        ): Boolean {
            // A negative timeout returns false at once, without waiting.
            if (timeoutMs < 0L) {
                return false
            }
            val next = withTimeoutOrNull(timeoutMs, x.k0_2(2, null, controller)) as z.b1_2?
            if (next != null) {
                // The new delta replaces the old one rather than adding to it, but it keeps the
                // old flag c.
                val previousFlag = delta.element.c
                val offset = next.a
                val uptime = next.b
                delta.element = z.b1_2(offset, uptime, previousFlag)
                target.element = context.i(context.e(offset))
                animationState.element = v.d_2.b(30, 0f)
                controller.recordPosition(next)
                // True keeps the animation running toward the new target.
                return !z.a1_2.a(target.element)
            }
            return false
        }

        // Drains the queued deltas and sums them; null when none are queued.
        @JvmStatic
        fun lastOf(events: Channel<z.b1_2>): z.b1_2? {
            // Items are combined oldest first: three queued deltas d1, d2, d3 give d1.a(d2).a(d3).
            val receiveNext = y9.k_2(events, 1)
            var target: z.b1_2? = null
            val pending = iterator<z.b1_2>(j0.z0_2(2, null, receiveNext))
            while (pending.hasNext()) {
                var nextPosition = pending.next()
                if (target != null) {
                    nextPosition = target.a(nextPosition)
                }
                target = nextPosition
            }
            return target
        }
    }
}
