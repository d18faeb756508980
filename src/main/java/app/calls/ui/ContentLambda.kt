/*
 * Bundles three composable lambda bodies chosen by switchId, each casting the four captured
 * arguments to its own types. Case 0 lays out four items for Home, Recordings, Contacts and
 * Settings3. For each one it scans the current back-stack entry for a matching route, keeps a
 * CallActionLambda click handler and passes both to o2_2.b. Case 1 returns a cursor-drawing
 * modifier only when four conditions hold, and q1.m_2.a otherwise. Any other switchId checks a
 * label and passes it to y.b_2.a.c.
 */
package app.calls.ui

import app.ui.q0_2

import app.nav.Contacts
import app.nav.Home
import app.nav.Recordings
import app.nav.Settings3

import c0.h1_2

import c1.a1_2
import c1.v2_2

import j0.u0_2

import app.coroutines.f1_2
import app.coroutines.m2_2
import app.coroutines.r1_2

import x1.j0_2

import z0.g2_2
import z0.o2_2

import z2.l0_2

// switchId selects which of the bundled lambda bodies runs.
class ContentLambda(val arg1: Any?, val arg2: Any?, val arg3: Any?, val arg4: Any?, val switchId: Int) : qk.q_2<Any?, Any?, Any?, Any?> {

    /**
     * This constructor fixes switchId at 2, so its four arguments are only read by the final
     * branch of e, whose casts expect exactly these types.
     */
    constructor(label: qk.p_2<*, *, *>, owner: y.d_2, content: qk.q_2<*, *, *, *>, action: qk.a_2<*>) : this(label, owner, content, action, 2)

    /**
     * p3 is always cast to an Int flag word. Each branch returns Unit, except case 1, which
     * returns a modifier.
     */
    override fun e(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (switchId) {
            0 -> {
                val destination = this.arg1 as n8.r_2
                val navController = this.arg2 as n8.w_2
                val colors = this.arg3 as g2_2
                val backStackEntry: v2_2 = this.arg4 as a1_2
                val snapshot = p1 as h1_2
                val composer = p2 as c1.u_2
                var changed = p3 as Int
                // When bits 1 and 2 of changed are both clear, the snapshot's state is folded in:
                // 4 if composer.f(snapshot) is true, otherwise 2. For example, changed = 0 with a
                // true result becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or (if (!composer.f(snapshot)) 2 else 4)
                }
                // The second argument tests bits 0, 1 and 4 against 18, that is, bits 1 and 4 set
                // and bit 0 clear. With changed = 4, the result of 4 and 0x13 is 0, so the
                // argument is true, while changed = 0x12 makes it false.
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    // backStackEntry.value may be null. Its b, if present, goes through wk.a0_2.T;
                    // otherwise dn.d_2.a is iterated instead, and homeSelected stays false.
                    val homeHierarchy = (backStackEntry.value as n8.h_2?)?.b?.let { wk.a0_2.T(it) }
                    val emptyHierarchy = dn.d_2.a
                    val homeIterator = (homeHierarchy ?: emptyHierarchy).iterator()
                    var homeSelected = false
                    // Stops at the first route for which wk.a0_2.X with Home::class is true.
                    while (homeIterator.hasNext()) {
                        if (wk.a0_2.X(homeIterator.next() as n8.r_2, Home::class)) {
                            homeSelected = true
                            break
                        }
                    }
                    val homeChanged = composer.h(destination) or composer.h(navController)
                    var onHomeClick = composer.L()
                    // A new CallActionLambda with switchId 0 is built and stored via composer.i0
                    // only when destination or navController changed, or when composer.L returned
                    // the c1.p_2.a sentinel. Otherwise the value from composer.L is passed on as
                    // is.
                    if (homeChanged || onHomeClick === c1.p_2.a) {
                        onHomeClick = CallActionLambda(destination, navController, 0)
                        composer.i0(onHomeClick)
                    }
                    // Keeps bits 1 to 3 of changed and ORs in fixed bits, so changed = 4 gives
                    // 0x180c04. The same value is used for all four items.
                    val itemChanged = (changed and 0xe) or 0x180c00
                    o2_2.b(snapshot, homeSelected, onHomeClick as qk.a_2<Unit>, NavBarItems.homeIcon, null, false, NavBarItems.homeLabel, false, colors, composer, itemChanged)

                    // The Recordings, Contacts and Settings3 items repeat the Home steps with
                    // their own route class, CallActionLambda switchId 1, 2 or 3, and NavBarItems
                    // icon and label. Each item re-reads backStackEntry.value.
                    val recordingsHierarchy = (backStackEntry.value as n8.h_2?)?.b?.let { wk.a0_2.T(it) }
                    val recordingsIterator = (recordingsHierarchy ?: emptyHierarchy).iterator()
                    var recordingsSelected = false
                    while (recordingsIterator.hasNext()) {
                        if (wk.a0_2.X(recordingsIterator.next() as n8.r_2, Recordings::class)) {
                            recordingsSelected = true
                            break
                        }
                    }
                    val recordingsChanged = composer.h(destination) or composer.h(navController)
                    var onRecordingsClick = composer.L()
                    if (recordingsChanged || onRecordingsClick === c1.p_2.a) {
                        onRecordingsClick = CallActionLambda(destination, navController, 1)
                        composer.i0(onRecordingsClick)
                    }
                    o2_2.b(snapshot, recordingsSelected, onRecordingsClick as qk.a_2<Unit>, NavBarItems.recordingsIcon, null, false, NavBarItems.recordingsLabel, false, colors, composer, itemChanged)

                    val contactsHierarchy = (backStackEntry.value as n8.h_2?)?.b?.let { wk.a0_2.T(it) }
                    val contactsIterator = (contactsHierarchy ?: emptyHierarchy).iterator()
                    var contactsSelected = false
                    while (contactsIterator.hasNext()) {
                        if (wk.a0_2.X(contactsIterator.next() as n8.r_2, Contacts::class)) {
                            contactsSelected = true
                            break
                        }
                    }
                    val contactsChanged = composer.h(destination) or composer.h(navController)
                    var onContactsClick = composer.L()
                    if (contactsChanged || onContactsClick === c1.p_2.a) {
                        onContactsClick = CallActionLambda(destination, navController, 2)
                        composer.i0(onContactsClick)
                    }
                    o2_2.b(snapshot, contactsSelected, onContactsClick as qk.a_2<Unit>, NavBarItems.contactsIcon, null, false, NavBarItems.contactsLabel, false, colors, composer, itemChanged)

                    val settingsHierarchy = (backStackEntry.value as n8.h_2?)?.b?.let { wk.a0_2.T(it) }
                    val settingsIterator = (settingsHierarchy ?: emptyHierarchy).iterator()
                    var settingsSelected = false
                    while (settingsIterator.hasNext()) {
                        if (wk.a0_2.X(settingsIterator.next() as n8.r_2, Settings3::class)) {
                            settingsSelected = true
                            break
                        }
                    }
                    val settingsChanged = composer.h(destination) or composer.h(navController)
                    var onSettingsClick = composer.L()
                    if (settingsChanged || onSettingsClick === c1.p_2.a) {
                        onSettingsClick = CallActionLambda(destination, navController, 3)
                        composer.i0(onSettingsClick)
                    }
                    o2_2.b(snapshot, settingsSelected, onSettingsClick as qk.a_2<Unit>, NavBarItems.settingsIcon, null, false, NavBarItems.settingsLabel, false, colors, composer, itemChanged)
                    return Unit
                }
                composer.R()
                return Unit
            }
            1 -> {
                val cursorBrush = this.arg1 as j0_2
                val state = this.arg2 as u0_2
                val textFieldValue = this.arg3 as e3.x_2
                val selection = textFieldValue.b
                val offsetMapping = this.arg4 as e3.q_2
                val modifier = p1 as q1.p_2
                val composer = p2 as c1.u_2
                p3 as Int
                // Each composer.X here is matched by one composer.p(false). The inner X of either
                // branch is matched inside that branch, and this outer one by the p(false) just
                // before the return.
                composer.X(-84507373)
                val inspectionMode = composer.j(f1_2.w) as Boolean
                val modeChanged = composer.g(inspectionMode)
                var cursorAlpha = composer.L()
                if (modeChanged || cursorAlpha === c1.p_2.a) {
                    cursorAlpha = s0.g_2(inspectionMode)
                    composer.i0(cursorAlpha)
                }
                val cursorAnimation = cursorAlpha as s0.g_2
                // 16L marks an unspecified color
                val brushSpecified = cursorBrush.a != 16L
                val result: q1.p_2
                // Evaluation stops at the first false condition. The f1_2.t local's value,
                // state.b(), l0_2.c(selection) and a specified brush must all hold; otherwise
                // result is q1.m_2.a and the incoming modifier is dropped.
                if ((((composer.j(f1_2.t) as m2_2) as r1_2).a.value as Boolean) && state.b() && l0_2.c(selection) && brushSpecified) {
                    composer.X(-707487962)
                    val text = textFieldValue.a
                    val range = l0_2(selection)
                    val animationChanged = composer.h(cursorAnimation)
                    var blinkEffect = composer.L()
                    if (animationChanged || blinkEffect === c1.p_2.a) {
                        blinkEffect = q0_2(16, null, cursorAnimation)
                        composer.i0(blinkEffect)
                    }
                    c1.v_2.g(text, range, blinkEffect as qk.p_2<*, *, *>, composer)
                    // The draw block is rebuilt when any of these five inputs changes, and
                    // u1.g_2.e then chains it onto modifier.
                    val drawChanged = composer.h(cursorAnimation) or composer.h(offsetMapping) or composer.f(textFieldValue) or composer.h(state) or composer.f(cursorBrush)
                    var drawCursor = composer.L()
                    if (drawChanged || drawCursor === c1.p_2.a) {
                        val block = c.b_2(cursorAnimation, offsetMapping, textFieldValue, state, cursorBrush, 1)
                        composer.i0(block)
                        drawCursor = block
                    }
                    result = u1.g_2.e(modifier, drawCursor as qk.l_2<*, *>)
                    composer.p(false)
                } else {
                    composer.X(-705473241)
                    composer.p(false)
                    result = q1.m_2.a
                }
                composer.p(false)
                return result
            }
            else -> {
                val label = this.arg1 as qk.p_2<Any?, Any?, Any?>
                val owner = this.arg2 as y.d_2
                val content = this.arg3 as qk.q_2<*, *, *, *>
                val action = this.arg4 as qk.a_2<*>
                val snapshot = p1 as y.c_2
                val composer = p2 as c1.u_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (!composer.f(snapshot)) 2 else 4)
                }
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    val text = label.invoke(composer, 0) as String
                    // A label for which en.h_2.y0 is true is reported through b0.a_2.c.
                    if (en.h_2.y0(text)) {
                        b0.a_2.c("Label must not be blank")
                    }
                    // Shifts changed left by 9 and keeps bits 10 to 12, so changed = 4 passes
                    // 0x800.
                    y.b_2.a.c(text, true, snapshot, content, action, composer, (changed shl 9) and 0x1c00)
                } else {
                    composer.R()
                }
                return Unit
            }
        }
    }
}
