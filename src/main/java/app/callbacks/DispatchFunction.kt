/*
 * Implements one Kotlin function type, `(Any?) -> Any?`, that runs a different routine for each
 * integer `kind`. Each routine casts `target` and the argument `p1` to the types it needs. It then
 * reads or changes them and returns a value, `Unit` or null. A `kind` that is mistyped for its
 * `target`, or an argument of the wrong type, fails with a ClassCastException at the first cast.
 * Any `kind` that no branch names, including negative values and values above 28, falls to the
 * final `else` branch.
 */
package app.callbacks

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.media.AudioDeviceInfo
import android.os.Build
import android.os.Bundle
import android.view.Window
import app.dispatch.CleanupAction
import app.effects.EffectCallback
import app.player.ui.VideoPlayerState
import app.stats.ActiveDaysTracker
import callflow.MicRouter
import java.util.Collections
import java.util.Objects
import kotlin.jvm.internal.Ref

/**
 * Single-argument callback whose behaviour is chosen by [kind] and applied to [target].
 */
class DispatchFunction(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * Takes the kind first and the target second, and drops `extra`, so the result is the same as
     * calling the primary constructor with the two arguments swapped.
     */
    constructor(kind: Int, target: Any?, extra: Any?) : this(target, kind)

    /**
     * Each branch works only with its own `target` and `p1`, and no state is kept between calls.
     * The result is whatever the matching branch returns.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // When the reporter has no filter, every value is accepted and the result is
                // `true`.
                val filter = (target as ErrorReporter).filter
                if (filter != null) filter.accept(p1) else true
            }
            1 -> {
                // Maps a back stack entry to the entry of the destination actually navigated to
                val navigator = target as n8.h0_2
                val entry = p1 as n8.h_2
                val scope = entry.s
                // Returns null straight away when the entry's `b` is null, and again when
                // `navigator.c` gives null for it.
                val holder = entry.b ?: return null
                scope.i()
                val extracted = navigator.c(holder) ?: return null
                // When `navigator.c` returns the holder it was given, the original entry comes
                // back unchanged and `navigator.b()` is never called.
                if (extracted == holder) return entry
                navigator.b().b(extracted, extracted.b(scope.i()))
            }
            2 -> {
                val drawable = target as Drawable
                val drawScope = p1 as z1.d_2
                val canvas = drawScope.b0().b()
                // The draw size packs two floats into one Long, with the width's raw bits in the
                // high 32 and the height's in the low 32. For example, a size of 120.7 by 80.2
                // sets the bounds to 0, 0, 120, 80, because `toInt` drops the fractions.
                val width = Float.fromBits((drawScope.d() shr 32).toInt()).toInt()
                val height = Float.fromBits((drawScope.d() and 0xFFFFFFFFL).toInt()).toInt()
                drawable.setBounds(0, 0, width, height)
                drawable.draw(x1.b_2.a(canvas))
                Unit
            }
            3 -> {
                val set = target as o1.r_2
                // Everything runs under the lock on `set.g`. This makes sure that the check for a
                // null `key.c` and the creation of a new value happen once, even when calls
                // overlap, so later calls reuse the stored value.
                synchronized(set.g) {
                    val key = set.i!!
                    val resultKey = key.b!!
                    val index = key.d
                    var result = key.c
                    if (result == null) {
                        result = s.b0_2()
                        key.c = result
                        key.f.m(resultKey, result)
                    }
                    // `key.b` always receives a non-null `result`: either the value already
                    // stored, or the one just created and passed to `key.f.m`.
                    key.b(p1, index, resultKey, result)
                }
                Unit
            }
            4 -> {
                // Restores the navigation controller's state from a saved bundle
                val context = target as Context
                val bundle = p1 as Bundle?
                val controller = kf.d_2.o(context)
                if (bundle != null) {
                    // Setting the class loader before any value is read lets the bundle unpack its
                    // saved values with the controller's own class loader.
                    bundle.classLoader = controller.a.classLoader
                }
                val impl = controller.b
                val backStackStates = impl.m
                if (bundle != null) {
                    // When the key is present but `getBundle` returns null, `jf.c_2.x` is called
                    // with the key. When the key is absent, the navigator state becomes null.
                    val navigatorState = if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                        bundle.getBundle("android-support-nav:controller:navigatorState")
                            ?: jf.c_2.x("android-support-nav:controller:navigatorState")
                    } else {
                        null
                    }
                    impl.d = navigatorState
                    impl.e = if (bundle.containsKey("android-support-nav:controller:backStack"))
                        i6.f_2.M("android-support-nav:controller:backStack", bundle).toTypedArray() else null
                    // The saved back-stack states are cleared before being refilled, so entries
                    // from an earlier restore never mix with the ones read from this bundle.
                    backStackStates.clear()
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
                        && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        val intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                            ?: jf.c_2.x("android-support-nav:controller:backStackDestIds")
                        val stringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                            ?: jf.c_2.x("android-support-nav:controller:backStackIds")
                        var i = 0
                        // The destination ids and the string ids are paired by index. An empty
                        // string id is stored as null. For example, ids [3, 5] with strings ["a",
                        // ""] store 3 mapped to "a" and 5 mapped to null.
                        for (id in intArray) {
                            impl.l.put(id, if (stringArrayList[i] != "") stringArrayList[i] else null)
                            i++
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        val stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                            ?: jf.c_2.x("android-support-nav:controller:backStackStates")
                        for (id in stateIds) {
                            // A listed state id whose own key is missing from the bundle is
                            // skipped. It gets no entry, not even an empty one.
                            if (bundle.containsKey("android-support-nav:controller:backStackStates:" + id)) {
                                val list = i6.f_2.M("android-support-nav:controller:backStackStates:" + id, bundle)
                                val states = ArrayDeque<n8.i_2>(list.size)
                                for (saved in list) {
                                    // The restored states keep the order of the saved list,
                                    // because each one is appended at the end of the deque.
                                    states.addLast(n8.i_2(saved))
                                }
                                backStackStates.put(id, states)
                            }
                        }
                    }
                }
                if (bundle != null) {
                    val handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    val deepLinkHandled: Boolean? =
                        if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                            null
                        } else {
                            handled
                        }
                    controller.e = deepLinkHandled ?: false
                }
                // The controller comes back in every case, whether or not a bundle was given.
                controller
            }
            5 -> {
                val fab = target as od.f_2
                // The Boolean argument is checked by the cast but otherwise ignored, so `fab.d()`
                // runs the same way for true and for false.
                p1 as Boolean
                fab.d()
                Unit
            }
            6 -> {
                val updater = target as oj.r_2
                val token = p1 as lf.f_2
                var result: oj.a1_2? = null
                // This is a linear scan that stops at the first `oj.a1_2` item whose `b` equals
                // the token. It returns null when the list is empty or nothing matches.
                for (item in updater.s) {
                    val candidate = item as oj.j0_2
                    if (candidate is oj.a1_2 && candidate.b == token) {
                        result = candidate
                        break
                    }
                }
                result
            }
            7 -> {
                val c = target as p0.c_2
                val calendar = p1 as l0.a_2
                c.B.invoke(calendar, o2.l_2.h(c, p2.m0_2.b))
                Unit
            }
            8 -> {
                val nested = target as l0.a_2
                val action = p1 as (Any?) -> Any?
                action.invoke(nested)
                Unit
            }
            9 -> {
                val nav = target as DispatchFunction
                val state = p1 as o2.z1_2
                // When `state` is a `p0.a_2`, its `z` is passed to the wrapped function and the
                // result is `true`. Any other type goes to `a4.e_2.t` with the message and gives
                // null.
                if (state is p0.a_2) {
                    nav.invoke(state.z)
                    true
                } else {
                    a4.e_2.t("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                    null
                }
            }
            10 -> {
                val cam = target as pc.a_2
                val image = p1 as rf.b_2
                kg.f_2.g(arrayOf<Any?>())
                // The image is stored only after `kg.f_2.g` has been called with an empty argument
                // array.
                cam.a = image
                Unit
            }
            11 -> {
                val c = target as q0.c_2
                p1 as c1.k0_2
                // The argument is checked by the cast but not used. The result pairs `c` with
                // cleanup kind 9.
                CleanupAction(c, 9)
            }
            12 -> {
                val activity = target as Activity?
                p1 as c1.k0_2
                // The previous orientation is read before the orientation is forced to landscape.
                // It is null when there is no activity. That earlier value is passed into the
                // returned EffectCallback.
                val originalOrientation = activity?.requestedOrientation
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                EffectCallback(10, activity, originalOrientation)
            }
            13 -> {
                val window = target as Window?
                p1 as c1.k0_2
                if (window != null) {
                    i6.f_2.k0(window, false)
                    val view = window.decorView
                    val windowInsetsController = k2.d_2(view)
                    val controller: kf.d_2 = when {
                        // The controller type depends on the API level. Level 35 and above uses
                        // `n4.w1_2`, levels 30 to 34 use `n4.u1_2` with flag 1, and older levels
                        // use `n4.u1_2` with flag 0.
                        Build.VERSION.SDK_INT >= 35 -> n4.w1_2(window, windowInsetsController, 1)
                        Build.VERSION.SDK_INT >= 30 -> n4.u1_2(window, windowInsetsController, 1)
                        else -> n4.u1_2(window, windowInsetsController, 0)
                    }
                    // These calls run only when a window exists. Even without one, a CleanupAction
                    // of kind 12 is still returned, holding a null window.
                    controller.P()
                    controller.C()
                }
                CleanupAction(window, 12)
            }
            14 -> {
                val state = target as VideoPlayerState
                val value = p1 as Float
                // `onSeekStart` must run before `onSeekPreview`, so the preview value is applied
                // after the seek has started.
                state.onSeekStart()
                state.onSeekPreview(value)
                Unit
            }
            15 -> {
                val c = target as qn.c_2
                p1 as Throwable?
                c.h(null)
                Unit
            }
            16 -> {
                // Keeps today's entry in each set-valued preference and stores how many of them remain
                val tracker = target as ActiveDaysTracker
                val holder = p1 as m5.a_2
                // The count key holds a Long rather than a Set, so the set-type filter below skips
                // it. It is only written after the loop.
                val countKey = ActiveDaysTracker.COUNT_KEY
                var keptCount = 0L
                for (entry in holder.a().entries) {
                    if (entry.value !is Set<*>) {
                        continue
                    }
                    val key = entry.key as m5.d_2<Set<String>>
                    val value = entry.value as Set<*>
                    // Each set-valued entry is kept only if it contains today's key. When it does,
                    // it is replaced by a set holding just that key. For example, with three set
                    // entries of which two contain today's key, one is removed, two become
                    // single-element sets, and the count becomes 2.
                    val today = tracker.dayKey(System.currentTimeMillis())
                    if (!value.contains(today)) {
                        holder.d(key)
                        continue
                    }
                    val elements = arrayOf(today)
                    val set = HashSet<String>(1)
                    val element = elements[0]
                    Objects.requireNonNull(element)
                    if (!set.add(element)) {
                        p6.d_2.m(element, "duplicate element: ")
                        return null
                    }
                    // The stored set is unmodifiable and contains exactly one element, today's
                    // key.
                    holder.e(key, Collections.unmodifiableSet(set))
                    keptCount += 1L
                }
                // When no entry kept today's key, the count key is removed instead of being stored
                // as 0.
                if (keptCount == 0L) {
                    holder.d(countKey)
                } else {
                    holder.e(countKey, keptCount)
                }
                // The result is always null; the branch works only through its changes to the
                // holder.
                null
            }
            17 -> {
                val session = target as s0.u_2
                // The argument is cast to `e3.g_2` before it is passed, so a mismatched argument
                // fails here instead of inside `session.a`.
                session.a(p1 as e3.g_2)
                Unit
            }
            18 -> {
                val type = target as sn.d_2
                val builder = p1 as un.a_2
                // The element names are "type" and then "value", in that order. The value's name
                // wraps the type's `a.i()` in "kotlinx.serialization.Polymorphic<...>", and
                // `builder.b` is then set to an empty list.
                un.a_2.a(builder, "type", wn.n1_2.b)
                un.a_2.a(builder, "value",
                    b9.w_2.k("kotlinx.serialization.Polymorphic<" + type.a.i() + ">", un.g_2.c, arrayOf<un.e_2>()))
                builder.b = emptyList()
                Unit
            }
            19 -> {
                target as MicRouter
                val device = p1 as AudioDeviceInfo
                "type=" + device.type + " name=" + device.productName
            }
            20 -> {
                val manager = target as gm.a_2
                val event = p1 as j2.t_2
                val position = event.c
                val state = manager.d as u0.r0_2
                // `handled` needs all three things at once: `state.k()` is true, the collection
                // reached through `n().a.b` is not empty, and `state.d` gives a non-null `d()`.
                // Only then is `manager.g` called and the event passed to `event.a()`.
                val handled = state.k() &&
                    state.n().a.b.isNotEmpty() &&
                    state.d?.d() != null
                if (handled) {
                    manager.g(state.n(), position, false, u0.t_2.d)
                }
                if (handled) {
                    // `event.a()` runs after `manager.g`, and only under the same condition.
                    event.a()
                }
                Unit
            }
            21 -> {
                val stateGetter = target as Function2<Any?, Any?, Any?>
                val getFromState = v.d_2.j
                val state = p1 as v.i_2
                // `state.f` is first passed through the `b` function of `v.d_2.j`. The wrapped
                // two-argument function then receives the current `state.e.value` and that result,
                // and its own result is discarded.
                stateGetter.invoke(state.e.value, getFromState.b.invoke(state.f))
                Unit
            }
            22 -> {
                val getter = target as wn.y0_2
                val writer = p1 as un.a_2
                // Copies `getter.b` straight into the writer's `b`, replacing whatever list it
                // held before.
                writer.b = getter.b
                Unit
            }
            23 -> {
                val serializer = target as wn.o1_2
                val builder = p1 as un.a_2
                // The elements are added in the order "first", "second", "third". Each one's
                // descriptor comes from `d()` on the matching field `a`, `b` or `c`.
                un.a_2.a(builder, "first", serializer.a.d())
                un.a_2.a(builder, "second", serializer.b.d())
                un.a_2.a(builder, "third", serializer.c.d())
                Unit
            }
            24 -> {
                // Builds the cached border drawing for the node's outline
                val node = target as x.t_2
                val cacheScope = p1 as u1.c_2
                val width = node.C
                // The border is built only when `cacheScope.a()` times `node.C` is not negative
                // and the value `w1.e_2.c` returns for the size is positive. Otherwise the
                // empty-content path at the end is used.
                if (cacheScope.a() * width >= 0f && w1.e_2.c(cacheScope.a.d()) > 0f) {
                    // When `m3.f_2.b` reports that `node.C` matches 0, a 1-pixel stroke is used.
                    // Otherwise the product is rounded up. For example, 2.5 times 1.5 gives 3.75,
                    // which becomes 4.
                    val strokeWidthPx = if (m3.f_2.b(node.C, 0f)) {
                        1f
                    } else {
                        Math.ceil((cacheScope.a() * node.C).toDouble()).toFloat()
                    }
                    val shortest = w1.e_2.c(cacheScope.a.d())
                    // The stroke is capped at half the shortest side, rounded up. For example, a
                    // 4-pixel stroke on a size whose shortest side is 6 is capped to ceil(3) = 3,
                    // which makes `halfStroke` 1.5.
                    val strokeWidth = Math.min(strokeWidthPx, Math.ceil((shortest / 2f).toDouble()).toFloat())
                    val halfStroke = strokeWidth / 2f
                    // Both halves of `topLeft` hold the bits of `halfStroke`, so the stroke starts
                    // half a stroke in from the top and from the left. With `halfStroke` at 1.5,
                    // that point is (1.5, 1.5).
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xFFFFFFFFL)
                    // The border size is the full size with one whole stroke width removed in each
                    // direction. For example, a 100 by 60 size with a 3-pixel stroke gives a 97 by
                    // 57 size, with the width packed in the high 32 bits.
                    val borderWidth = Float.fromBits((cacheScope.a.d() shr 32).toInt()) - strokeWidth
                    val borderHeight = Float.fromBits((cacheScope.a.d() and 0xFFFFFFFFL).toInt()) - strokeWidth
                    val borderSize = (borderHeight.toRawBits().toLong() and 0xFFFFFFFFL) or
                        (borderWidth.toRawBits().toLong() shl 32)
                    val doubleStroke = strokeWidth * 2f
                    // `fillArea` is true when two strokes would be wider than the shortest side.
                    // In that case the shape is filled instead of outlined: a stroke of 4 on a
                    // shortest side of 6 gives 8 > 6, so it fills.
                    val fillArea = doubleStroke > w1.e_2.c(cacheScope.a.d())
                    val outline = node.E.a(cacheScope.a.d(), cacheScope.a.layoutDirection, cacheScope)
                    when (outline) {
                        is x1.b0_2 -> {
                            val brush = node.D
                            val path = outline.c
                            if (fillArea) {
                                cacheScope.b(v.s1_2(3, outline, brush))
                            } else {
                                val bitmapConfig: Int
                                val colorFilter: x1.k_2?
                                if (brush != null) {
                                    val tint = x1.q_2.b(1f, brush.a)
                                    // With a brush, the bitmap uses config 1 and a filter built
                                    // from the brush colour. Without one, it uses config 0 and no
                                    // filter. The config also decides whether the cached bitmap
                                    // can be reused.
                                    colorFilter = x1.k_2(tint, 5)
                                    bitmapConfig = 1
                                } else {
                                    colorFilter = null
                                    bitmapConfig = 0
                                }
                                val bounds = path.c()
                                val top = bounds.b
                                val left = bounds.a
                                if (node.B == null) {
                                    // The cache object and its border path are created lazily on
                                    // first use and kept on `node.B`, so later rebuilds reuse the
                                    // same objects.
                                    node.B = x.p_2()
                                }
                                val cache = node.B!!
                                var borderPath = cache.d
                                if (borderPath == null) {
                                    borderPath = x1.j.a()
                                    cache.d = borderPath
                                }
                                // The reused path is reset before the bounds rectangle is added.
                                // Otherwise shapes from the previous build would remain in it.
                                borderPath.e()
                                val rectLeft = bounds.a
                                val rectBottom = bounds.d
                                val rectRight = bounds.c
                                val rectTop = bounds.b
                                // A NaN in any corner sends this message to `x1.j.b` before the
                                // rectangle is set.
                                if (rectLeft.isNaN() || rectTop.isNaN() || rectRight.isNaN() || rectBottom.isNaN()) {
                                    x1.j.b("Invalid rectangle, make sure no value is NaN")
                                }
                                if (borderPath.b == null) {
                                    borderPath.b = RectF()
                                }
                                val rect = borderPath.b!!
                                rect.set(rectLeft, rectTop, rectRight, rectBottom)
                                borderPath.a.addRect(borderPath.b!!, Path.Direction.CCW)
                                // The border path starts as the bounding rectangle and is then
                                // combined with the outline path in mode 0.
                                borderPath.d(borderPath, path, 0)
                                val bitmapRef = Ref.ObjectRef<x1.e_2>()
                                val pixelWidth = Math.ceil((bounds.c - left).toDouble()).toFloat().toInt()
                                // The bitmap size is the bounds rounded up to whole pixels, with
                                // the width in the high 32 bits. For example, a left of 10.2 and a
                                // right of 50.5 give ceil(40.3) = 41.
                                val pixelSize = (Math.ceil((bounds.d - top).toDouble()).toFloat().toInt().toLong() and 0xFFFFFFFFL) or
                                    (pixelWidth.toLong() shl 32)
                                val bitmapCache = node.B!!
                                var imageBitmap = bitmapCache.a
                                var canvas = bitmapCache.b
                                val config = if (imageBitmap != null) x1.y_2(imageBitmap.a()) else null
                                val compatible: Int
                                // `compatible` is 1 when the cached bitmap's config value is 0, or
                                // when it equals the config wanted here. It is 0 when there is no
                                // cached bitmap or the configs differ.
                                if (config == null || config.a != 0) {
                                    val currentConfig = if (imageBitmap != null) x1.y_2(imageBitmap.a()) else null
                                    compatible = if (currentConfig == null || bitmapConfig != currentConfig.a) 0 else 1
                                } else {
                                    compatible = 1
                                }
                                // Reuse the cached bitmap only if it is large enough and of a matching config
                                if (imageBitmap == null || canvas == null ||
                                    Float.fromBits((cacheScope.a.d() shr 32).toInt()) > imageBitmap.a.width.toFloat() ||
                                    Float.fromBits((cacheScope.a.d() and 0xFFFFFFFFL).toInt()) > imageBitmap.a.height.toFloat() ||
                                    compatible == 0
                                ) {
                                    // A new bitmap and canvas replace the cached ones together, so
                                    // the stored canvas always draws into the stored bitmap.
                                    imageBitmap = x1.w_2.f((pixelSize shr 32).toInt(), (pixelSize and 0xFFFFFFFFL).toInt(), bitmapConfig)
                                    bitmapCache.a = imageBitmap
                                    canvas = x1.w_2.a(imageBitmap)
                                    bitmapCache.b = canvas
                                }
                                var drawScope = bitmapCache.c
                                if (drawScope == null) {
                                    drawScope = z1.b_2()
                                    bitmapCache.c = drawScope
                                }
                                val drawContext = drawScope.b
                                val drawParams = drawScope.a
                                val drawSize = ye.b_2.K(pixelSize)
                                val layoutDirection = cacheScope.a.layoutDirection
                                // The draw parameters are saved here and put back after drawing,
                                // so the shared draw scope is returned with the same density,
                                // layout direction, canvas and size it had before.
                                val prevDensity = drawParams.a
                                val prevLayoutDirection = drawParams.b
                                val prevCanvas = drawParams.c
                                val prevSize = drawParams.d
                                drawParams.a = cacheScope
                                drawParams.b = layoutDirection
                                drawParams.c = canvas
                                drawParams.d = drawSize
                                // `canvas.e()` is paired with `canvas.p()` after drawing, so
                                // changes made to the canvas while drawing do not carry over.
                                canvas.e()
                                z1.d_2.k0(drawScope, x1.q_2.b, drawSize, 0f, 58)
                                // The bounds' top-left corner is moved to the bitmap origin. The
                                // `finally` block undoes this shift even if drawing throws.
                                val dx = -left
                                val dy = -top
                                (drawContext.a as q6.k0_2).P(dx, dy)
                                try {
                                    // The outline is stroked at twice the stroke width before the
                                    // border path is drawn over it.
                                    z1.d_2.w0(drawScope, outline.c, brush, 0f, z1.h_2(doubleStroke, 0f, 0, 0, null, 30), 52)
                                    // The scale enlarges the border path by one pixel in each
                                    // direction. For example, a width of 40 gives 41 / 40 = 1.025.
                                    // It is applied about the centre, and the saved size is
                                    // restored in `finally`.
                                    val scaleX = (Float.fromBits((drawScope.d() shr 32).toInt()) + 1f) /
                                        Float.fromBits((drawScope.d() shr 32).toInt())
                                    val scaleY = (Float.fromBits((drawScope.d() and 0xFFFFFFFFL).toInt()) + 1f) /
                                        Float.fromBits((drawScope.d() and 0xFFFFFFFFL).toInt())
                                    val center = drawScope.m0()
                                    val savedSize = drawContext.c()
                                    drawContext.b().e()
                                    try {
                                        (drawContext.a as q6.k0_2).O(scaleX, scaleY, center)
                                        z1.d_2.w0(drawScope, borderPath, brush, 0f, null, 28)
                                    } finally {
                                        drawContext.b().p()
                                        drawContext.i(savedSize)
                                    }
                                } finally {
                                    (drawContext.a as q6.k0_2).P(-dx, -dy)
                                }
                                canvas.p()
                                drawParams.a = prevDensity
                                drawParams.b = prevLayoutDirection
                                drawParams.c = prevCanvas
                                drawParams.d = prevSize
                                // The bitmap is prepared for drawing before it is stored. The
                                // cached result then holds the bounds, the bitmap, the pixel size
                                // and the filter.
                                imageBitmap.a.prepareToDraw()
                                bitmapRef.element = imageBitmap
                                cacheScope.b(x.s_2(bounds, bitmapRef, pixelSize, colorFilter))
                            }
                        }
                        is x1.d0_2 -> {
                            val brush = node.D
                            val roundRect = outline.c
                            // When `w0.j.d` is true for the rounded rectangle, it is drawn
                            // directly with a stroke from its `e` corner radius. Otherwise a path
                            // is built from it.
                            if (w0.j.d(roundRect)) {
                                val cornerRadius = roundRect.e
                                val stroke = z1.h_2(strokeWidth, 0f, 0, 0, null, 30)
                                cacheScope.b(x.r_2(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke))
                            } else {
                                if (node.B == null) {
                                    node.B = x.p_2()
                                }
                                val cache = node.B!!
                                var borderPath = cache.d
                                if (borderPath == null) {
                                    borderPath = x1.j.a()
                                    cache.d = borderPath
                                }
                                borderPath.e()
                                x1.g_2.b(borderPath, roundRect)
                                // When the shape is not filled, an inset copy is combined with the
                                // outer path. Each corner radius of the copy is passed through
                                // `x.n_2.p` with the stroke width.
                                if (!fillArea) {
                                    val insetPath = x1.j.a()
                                    val insetWidth = roundRect.c - roundRect.a - strokeWidth
                                    val insetHeight = roundRect.d - roundRect.b - strokeWidth
                                    val topStart = x.n_2.p(strokeWidth, roundRect.e)
                                    val topEnd = x.n_2.p(strokeWidth, roundRect.f)
                                    val bottomStart = x.n_2.p(strokeWidth, roundRect.h)
                                    val bottomEnd = x.n_2.p(strokeWidth, roundRect.g)
                                    x1.g_2.b(insetPath, w1.d_2(strokeWidth, strokeWidth, insetWidth, insetHeight, topStart, topEnd, bottomEnd, bottomStart))
                                    borderPath.d(borderPath, insetPath, 0)
                                }
                                cacheScope.b(v.s1_2(2, borderPath, brush))
                            }
                        }
                        is x1.c0_2 -> {
                            val brush = node.D
                            // A filled rectangle covers the whole size from the origin. An
                            // outlined one uses the inset `topLeft` and `borderSize`, so the
                            // stroke centre lies half a stroke inside the edge.
                            val offset = if (fillArea) 0L else topLeft
                            val size = if (fillArea) cacheScope.a.d() else borderSize
                            val style: z1.e_2 = if (fillArea) z1.g_2.a else z1.h_2(strokeWidth, 0f, 0, 0, null, 30)
                            cacheScope.b(x.q_2(brush, offset, size, style))
                        }
                        else -> {
                            // An outline of any other type calls `ta.f_2.l()` and produces null.
                            ta.f_2.l()
                            null
                        }
                    }
                } else {
                    // This result is used when the size or stroke check fails, so nothing is drawn
                    // from the outline.
                    cacheScope.b(v.y1_2(19))
                }
            }
            25 -> {
                val foundRef = target as Ref.BooleanRef
                val node = p1 as o2.z1_2
                // Once `found` is set, it stays true on every later node without reading `z`. The
                // return value is its negation, which becomes false as soon as a node is found.
                val found = if (!foundRef.element) {
                    (node as z.l1_2).z
                } else {
                    true
                }
                foundRef.element = found
                !found
            }
            26 -> {
                val clickable = target as x.e0_2
                p1 as w1.b_2
                // Calls `H` only while `G` is true. The argument is checked by the cast but
                // otherwise ignored.
                if (clickable.G) {
                    clickable.H.invoke()
                }
                Unit
            }
            27 -> {
                // Applies a scroll delta, keeping the fractional remainder for the next call
                val state = target as x.r1_2
                val delta = p1 as Float
                // The target value adds the fractional remainder left by the last call. For
                // example, a current value of 10 with a delta of 2.7 and a remainder of 0.2 gives
                // 12.9.
                val unconsumedDelta = state.a.g() + delta + state.f
                // This is `y9.s_2.w` applied with bounds 0 and `state.e.g()`. The whole delta
                // counts as used only when that call returns the target value unchanged.
                val consumed = y9.s_2.w(unconsumedDelta, 0f, state.e.g().toFloat())
                val consumedAll = unconsumedDelta == consumed
                val newValue = consumed - state.a.g()
                val consumedInt = Math.round(newValue)
                state.a.i(state.a.g() + consumedInt)
                // Only the rounded amount is applied, and the rest is carried over. If 12.9 comes
                // back unchanged, `newValue` is 2.9, the state moves from 10 to 13, and the
                // remainder becomes -0.1.
                state.f = newValue - consumedInt.toFloat()
                // The full incoming delta is reported when nothing was cut off. Otherwise the
                // amount actually applied before rounding is reported.
                if (consumedAll) delta else newValue
            }
            28 -> {
                val callback = target as j0.y0_2
                p1 as j2.t_2
                // The event is checked by the cast but ignored; the callback takes no arguments.
                callback.invoke()
                Unit
            }
            else -> {
                val owner = target as z.g2_2
                val inset = p1 as w1.b_2
                // Every kind not listed above lands here. The inset's `a` is combined with the
                // owner's `k` and `j` through `owner.c`, and the result is wrapped in a new
                // `w1.b_2`.
                val size = owner.c(owner.k, inset.a, owner.j)
                w1.b_2(size)
            }
        }
    }
}
