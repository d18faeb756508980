/*
 * Holds one captured value and a kind number, and invoke casts the captured value and its three
 * arguments to the types that kind expects, so a mismatch throws ClassCastException. Several kinds
 * pass the third argument as an Int bit set to composer.O and call composer.R when O returns
 * false. Kinds 4 and 11 read cached values with L and rebuild them with i0 when a change check
 * reports true or L returns the c1.p_2.a sentinel, bracketing that work with X and p(false). Kind
 * 4 creates a kind 5 instance capturing its r1_2. Kinds 4, 5, 11 and 13 return a computed value
 * and kind 10 returns a Boolean.
 */
package app.alarm

import app.dispatch.l1_2
import app.ui.LabelEntry
import app.ui.theme.AppTextStyles
import c0.h1_2
import c1.v2_2
import j0.r1_2
import nh.t1_2
import app.coroutines.f1_2
import z.g1_2
import z0.d4_2
import z0.i4_2
import z0.l5_2
import z0.m5_2
import z0.p4_2
import z0.q4_2
import z0.z4_2

/** Three-argument callback whose body is selected by [kind]. */
class ThreeArgumentAction : (Any?, Any?, Any?) -> Any? {
    /**
     * Kinds 0 to 13 have their own branches; any other value runs the LabelEntry branch.
     */
    val kind: Int
    val captured: Any?

    constructor(mutex: qn.c_2, owner: qn.b_2) {
        kind = 7
        captured = mutex
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // Every L() result is compared with this sentinel by identity to detect a slot that has
        // never been filled.
        val empty = c1.p_2.a
        when (kind) {
            0 -> {
                val text = captured as String
                val composer = second as c1.u_2
                val changed = third as Int
                // Example: changed = 16 gives 0 and false (16 and 0x11 is 16), while changed = 17
                // gives 1 and true.
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    z4_2.b(
                        text, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.j(m5_2.a) as l5_2).l, composer, 0, 0, 131070,
                    )
                } else {
                    composer.R()
                }
                return Unit
            }
            1 -> {
                val content = captured as (Any?, Any?, Any?) -> Any?
                val scope = first as h1_2
                val composer = second as c1.u_2
                var changed = third as Int
                // When bits 2 and 4 (mask 6) are both clear, this sets 4 if composer.f(scope) is
                // true and 2 otherwise, so after this step (changed and 6) is never 0.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(scope)) 4 else 2)
                }
                // Example: changed = 18 gives 0 and false, so content is skipped and R runs;
                // changed = 20 gives 0 and true.
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    // Only the bits under mask 0xe are passed on to content.
                    content(scope, composer, changed and 0xe)
                } else {
                    composer.R()
                }
                return Unit
            }
            2 -> {
                val content = captured as (Any?, Any?) -> Any?
                val composer = second as c1.u_2
                val changed = third as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    content(composer, 0)
                } else {
                    composer.R()
                }
                return Unit
            }
            3 -> {
                val onError = captured as n1.c_2
                // Only the first argument is used, and it must be a Throwable.
                onError.invoke(first as Throwable)
                return Unit
            }
            4 -> {
                val style = captured as z2.m0_2
                val composer = second as c1.u_2
                composer.X(1582736677)
                val density = composer.j(f1_2.h) as m3.c_2
                val fontFamilyResolver = composer.j(f1_2.k) as d3.h_2
                val layoutDirection = composer.j(f1_2.n) as m3.m_2
                // The non-short-circuit or calls both f and d on every pass, even when the first
                // already returned true.
                val styleChanged = composer.f(style) or composer.d(layoutDirection.ordinal)
                var rememberedStyle = composer.L()
                if (styleChanged || rememberedStyle === empty) {
                    rememberedStyle = z2.d0_2.h(style, layoutDirection)
                    composer.i0(rememberedStyle)
                }
                val resolvedStyle = rememberedStyle as z2.m0_2
                val typefaceChanged = composer.f(fontFamilyResolver) or composer.f(resolvedStyle)
                var rememberedTypeface = composer.L()
                if (typefaceChanged || rememberedTypeface === empty) {
                    val spanStyle = resolvedStyle.a
                    val fontFamily = spanStyle.f
                    // Null weight, style and synthesis fall back to d3.s_2.e, 0 and 65535 before
                    // the resolver's b is called.
                    val fontWeight = spanStyle.c ?: d3.s_2.e
                    val fontStyle = spanStyle.d?.a ?: 0
                    val fontSynthesis = spanStyle.e?.a ?: 65535
                    rememberedTypeface = (fontFamilyResolver as d3.j).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                    composer.i0(rememberedTypeface)
                }
                val typeface = rememberedTypeface as v2_2
                var rememberedSize = composer.L()
                // The r1_2 is created only when the slot is empty; later changes mutate this same
                // object instead of replacing it.
                if (rememberedSize === empty) {
                    val typefaceValue = typeface.value
                    val newSize = r1_2()
                    rememberedSize = newSize
                    newSize.a = layoutDirection
                    newSize.b = density
                    newSize.c = fontFamilyResolver
                    newSize.d = style
                    newSize.e = typefaceValue
                    newSize.f = j0.f1_2.b(style, density, fontFamilyResolver)
                    composer.i0(rememberedSize)
                }
                val size = rememberedSize as r1_2
                val typefaceValue = typeface.value
                // If any of the five inputs differs from what is stored, all five are overwritten
                // and f is recomputed through j0.f1_2.b.
                if (layoutDirection != size.a || density != size.b || fontFamilyResolver != size.c ||
                    resolvedStyle != size.d || typefaceValue != size.e
                ) {
                    size.a = layoutDirection
                    size.b = density
                    size.c = fontFamilyResolver
                    size.d = resolvedStyle
                    size.e = typefaceValue
                    size.f = j0.f1_2.b(resolvedStyle, density, fontFamilyResolver)
                }
                // This checks the mutated r1_2 with h, and the kind 5 lambda is rebuilt only when
                // h reports true or the slot is empty.
                val sizeChanged = composer.h(size)
                var rememberedMeasure = composer.L()
                if (sizeChanged || rememberedMeasure === empty) {
                    rememberedMeasure = ThreeArgumentAction(size, 5)
                    composer.i0(rememberedMeasure)
                }
                val measure = rememberedMeasure as (Any?, Any?, Any?) -> Any?
                val result = m2.z_2.k(q1.m_2.a, measure)
                composer.p(false)
                return result
            }
            5 -> {
                val size = captured as r1_2
                val measureScope = first as m2.s0_2
                val measurable = second as m2.p0_2
                val constraints = third as m3.a_2
                // size.f packs two Ints in one Long. Example: (100L shl 32) or 40 yields 100 from
                // the high half, passed to x with j(value) and h(value), and 40 from the low half,
                // passed with i and g.
                val minSize = size.f
                val value = constraints.a
                val minWidth = m3.a_2.j(value)
                val constraintsValue = constraints.a
                val placeable = measurable.A(
                    m3.a_2.a(
                        value,
                        y9.s_2.x((minSize shr 32).toInt(), minWidth, m3.a_2.h(constraintsValue)),
                        0,
                        y9.s_2.x((minSize and 0xffffffffL).toInt(), m3.a_2.i(constraintsValue), m3.a_2.g(constraintsValue)),
                        0,
                        10,
                    ),
                )
                // The layout takes the measured a and b of the placeable, and placement is handed
                // to an l1_2 of kind 7.
                return measureScope.o0(placeable.a, placeable.b, dk.w_2.a, l1_2(placeable, 7))
            }
            6 -> {
                val colors = captured as d4_2
                val scope = first as q4_2
                val composer = second as c1.u_2
                var changed = third as Int
                if ((changed and 6) == 0) {
                    // When bit 8 is clear, scope is checked with f; otherwise it is checked with
                    // h.
                    val scopeChanged = if ((changed and 8) == 0) composer.f(scope) else composer.h(scope)
                    changed = changed or (if (scopeChanged) 4 else 2)
                }
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    i4_2.a.a(scope, null, false, colors, null, null, 0, 0.0f, composer, 0x6180008 or (changed and 0xe), 182)
                } else {
                    composer.R()
                }
                return Unit
            }
            7 -> {
                val mutex = captured as qn.c_2
                // s is set to null for this mutex before h(null) is called; the three invoke
                // arguments are ignored.
                qn.c_2.s.set(mutex, null)
                mutex.h(null)
                return Unit
            }
            8 -> {
                val semaphore = captured as qn.g_2
                semaphore.c()
                return Unit
            }
            9 -> {
                val builder = captured as r8.g_2
                val index = first as Int
                val name = second as String
                val type = third as n8.e0_2
                // A parameter is a path parameter unless its type is n8.e_2 or d().i(index) on
                // builder.b returns true.
                val paramType = if (type !is n8.e_2 && !(builder.b as sn.a_2).d().i(index)) {
                    r8.f_2.PATH
                } else {
                    r8.f_2.QUERY
                }
                when (paramType) {
                    r8.f_2.PATH -> {
                        val segment = j1.c_2.d('}', "{", name)
                        // builder.d must already hold a String. Example: "/users" becomes
                        // "/users/" followed by the segment.
                        builder.d = (builder.d as String) + "/" + segment
                    }
                    // Example: name "id" calls p("id", "{id}").
                    r8.f_2.QUERY -> builder.p(name, "{" + name + "}")
                }
                return Unit
            }
            10 -> {
                val state = captured as s0.f_2
                var start = first as Int
                var end = second as Int
                val isOriginal = third as Boolean
                // When isOriginal is false, both offsets are mapped through state.G.h before any
                // comparison.
                if (!isOriginal) {
                    start = state.G.h(start)
                }
                if (!isOriginal) {
                    end = state.G.h(end)
                }
                var handled = true
                // The result is false when E is off, when the range equals the current selection,
                // or when the range is out of bounds.
                if (state.E) {
                    val selection = state.C.b
                    val textRangeConstant = z2.l0_2.c
                    // The selection packs start in its high 32 bits and end in its low 32 bits.
                    // Example: (3L shl 32) or 7 with start 3 and end 7 is unchanged, so false is
                    // returned and onValueChange is not called.
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        val min = Math.min(start, end)
                        val none = j0.j0_2.None
                        // Example: with text length 5, start 2 and end 6 fail this check, so
                        // t(false) and q(None) run and false is returned.
                        if (min >= 0 && Math.max(start, end) <= state.C.a.b.length) {
                            // A mapped, non-collapsed range calls H.h(true). An original or
                            // collapsed range instead calls t(false) and q(None) before the change
                            // is reported.
                            if (!isOriginal && start != end) {
                                state.H.h(true)
                            } else {
                                val manager = state.H
                                manager.t(false)
                                manager.q(none)
                            }
                            val onValueChange = state.D.v
                            val text = state.C.a
                            val range = z2.d0_2.b(start, end)
                            // The new e3.x_2 keeps the current text and carries only the new
                            // range.
                            onValueChange.invoke(e3.x_2(text, range, null))
                        } else {
                            val manager = state.H
                            manager.t(false)
                            manager.q(none)
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                return handled
            }
            11 -> {
                val manager = captured as u0.r0_2
                val modifier = first as q1.p_2
                val composer = second as c1.u_2
                composer.X(1980580247)
                val density = composer.j(f1_2.h) as m3.c_2
                var rememberedSize = composer.L()
                if (rememberedSize === empty) {
                    // Starts from m3.l_2(0L) and is created once. Both lambdas below share this
                    // same state object.
                    rememberedSize = c1.v_2.y(m3.l_2(0L))
                    composer.i0(rememberedSize)
                }
                val magnifierSize = rememberedSize as c1.a1_2
                val managerChanged = composer.h(manager)
                var rememberedCenter = composer.L()
                // The center lambda is rebuilt when manager changes, and the size-change lambda is
                // rebuilt when density changes.
                if (managerChanged || rememberedCenter === empty) {
                    rememberedCenter = o0.k_2(10, manager, magnifierSize)
                    composer.i0(rememberedCenter)
                }
                val center = rememberedCenter as () -> Any?
                val densityChanged = composer.f(density)
                var rememberedSizeChange = composer.L()
                if (densityChanged || rememberedSizeChange === empty) {
                    rememberedSizeChange = u0.u0_2(density, magnifierSize, 0)
                    composer.i0(rememberedSizeChange)
                }
                val onSizeChanged = rememberedSizeChange as (Any?) -> Any?
                val spec: v.m_2 = u0.e0_2.a
                val result = q1.a_2.a(modifier, ab.t_2(center, onSizeChanged))
                composer.p(false)
                return result
            }
            12 -> {
                val observer = captured as j0.x0
                val change = second as j2.t_2
                val position = change.c
                // Only the second argument is used; its c position is passed to a along with
                // u0.t_2.d.
                observer.b.a(position, u0.t_2.d)
                return Unit
            }
            13 -> {
                val scope = captured as q4_2
                val measureScope = first as m2.s0_2
                val placeable = (second as m2.p0_2).A((third as m3.a_2).a)
                // When m3.f_2.b returns true, the alignment is half the width for a Vertical scope
                // and half the height otherwise. Example: a width of 40 gives 20.
                val alignmentPosition = if (m3.f_2.b(Float.NaN, Float.NaN)) {
                    if (scope.w == g1_2.Vertical) placeable.a / 2 else placeable.b / 2
                } else {
                    measureScope.l0(Float.NaN)
                }
                val width = placeable.a
                val height = placeable.b
                // The layout reports exactly one alignment line, keyed by p4_2.e.
                val alignmentLines = mapOf(p4_2.e to alignmentPosition)
                return measureScope.o0(width, height, alignmentLines, l1_2(placeable, 13))
            }
            else -> {
                val entry = captured as LabelEntry
                val composer = second as c1.u_2
                val changed = third as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // The label text is read through t1_2.U using the entry's labelRes, and 8f of
                    // padding is applied to both the top and bottom.
                    val text = t1_2.U(entry.labelRes, composer)
                    val style = AppTextStyles.label
                    val verticalPadding = 8f
                    z4_2.b(
                        text, c0.b_2.t(q1.m_2.a, 0.0f, verticalPadding, 0.0f, verticalPadding, 5), 0L, null, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, style, composer, 48, 12582912, 131068,
                    )
                } else {
                    composer.R()
                }
                return Unit
            }
        }
    }

    /**
     * Nothing checks that captured matches kind; a mismatch surfaces only as a ClassCastException
     * when invoke runs.
     */
    constructor(captured: Any?, kind: Int) {
        this.kind = kind
        this.captured = captured
    }
}
