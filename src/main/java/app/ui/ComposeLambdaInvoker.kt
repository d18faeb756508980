/*
 * Packs many small lambda bodies into one Function2, so that a call site can hand over up to three
 * captured values and a kind number instead of needing a separate lambda class. Each constructor
 * stores its arguments in firstArg, secondArg and thirdArg, sometimes in a different order from
 * its parameters, and three constructors set the kind themselves (10, 8 and 7). invoke switches on
 * kind and casts the stored fields back to the types that branch expects. It then either forwards
 * them to a screen or dialog function or emits the content itself. Most branches cast the first
 * invoke argument to a c1.u_2 composer, and the branches that emit content directly also read the
 * second argument as an Int; kinds 12 and 16 read the first argument as a Float.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.ui.tooling.PreviewActivity

import c0.e1_2
import c0.j1_2

import c1.a1_2

import app.content.TextContent
import app.contactpriority.ContactPriority
import app.contacts.OnlineContact
import app.dialogs.ConfirmationDialogs
import app.dispatch.ActionDispatcher
import app.dispatch.LambdaDispatcher
import app.maps2.MarkerIconFactory
import app.camera.ui.Option
import app.options.OptionComposables
import app.player.ui.RecordingViewModel
import app.player.ui.RecordingsViewModel
import app.priorityui.PriorityDialogs
import app.recordings.RecordingsScreenViewModel
import app.recordings.RecordingsScreens
import app.verifyemail.VerifyEmailScreens
import db.VerifyEmailViewModel
import invite.InviteScreens
import invite.InviteViewModel

import com.renlatra.almetor.profile.model.User
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.ui.RotationLayout

import java.util.Arrays

import kotlin.jvm.internal.Ref

import oj.b1_2

import org.familycam.R

import v.y0_2

import z.e2_2
import z.g2_2

import z0.l5_2
import z0.m5_2
import z0.z4_2

// Shared two-argument body for several composable and callback lambdas; [kind] selects which one runs.
class ComposeLambdaInvoker : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. Values 0 to 16 each have their own branch, and any other value
     * falls through to the else branch, which renders OptionComposables.OptionItem.
     */
    val kind: Int
    /**
     * The three captured values are untyped and are cast only inside invoke, so if a constructor
     * gets arguments that do not match its kind, the ClassCastException appears when invoke runs,
     * not when the object is built.
     */
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?

    constructor(modifier: q1.p_2, state: a1_2<*>, block: k1.d_2) {
        this.kind = 10
        this.secondArg = modifier
        this.firstArg = state
        this.thirdArg = block
    }

    /**
     * The Int before kind is not stored; only kind and the three values are kept, in parameter
     * order.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Function<*>, ignored: Int, kind: Int) {
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * The Function0 is the second parameter but is stored in thirdArg, so callers pass it before
     * the value meant for secondArg.
     */
    constructor(firstArg: Any?, thirdArg: Function0<*>, secondArg: Any?, kind: Int) {
        this.kind = kind
        this.firstArg = firstArg
        this.thirdArg = thirdArg
        this.secondArg = secondArg
    }

    /**
     * Uses the same crossed order as the constructor above, but secondArg must be a Function and a
     * trailing Int is accepted and dropped.
     */
    constructor(firstArg: Any?, thirdArg: Function0<*>, secondArg: Function<*>, ignored: Int, kind: Int) {
        this.kind = kind
        this.firstArg = firstArg
        this.thirdArg = thirdArg
        this.secondArg = secondArg
    }

    /**
     * Generic form: any three values are stored in parameter order under the given kind.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, kind: Int) {
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Sets kind 8. style goes into firstArg and modifier into secondArg, which matches the casts
     * in kind 8; the trailing Int is dropped.
     */
    constructor(modifier: q1.p_2, style: u0.r0_2, block: k1.d_2, ignored: Int) {
        this.kind = 8
        this.secondArg = modifier
        this.firstArg = style
        this.thirdArg = block
    }

    /**
     * Sets kind 7. viewModel goes into firstArg, modifier into secondArg and onBack into thirdArg,
     * and kind 7 passes onBack first to InviteScreens.InviteRoute.
     */
    constructor(onBack: Function0<*>, modifier: q1.p_2, viewModel: InviteViewModel, ignored: Int) {
        this.kind = 7
        this.thirdArg = onBack
        this.secondArg = modifier
        this.firstArg = viewModel
    }

    /**
     * Fits kinds 2, 5 and 6, which read thirdArg and firstArg as Function0 and secondArg as a view
     * model. The view model is typed here as androidx.lifecycle.y0_2 and cast to the concrete
     * class in invoke.
     */
    constructor(
        thirdArg: Function0<*>,
        firstArg: Function0<*>,
        viewModel: androidx.lifecycle.y0_2,
        ignored: Int,
        kind: Int
    ) {
        this.kind = kind
        this.thirdArg = thirdArg
        this.firstArg = firstArg
        this.secondArg = viewModel
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(cf: Any?, version: Any?): Any? {
        // Kinds 3, 10, 13 and 14 compare the result of composer.L with empty to decide whether a
        // new object must be built and passed to composer.i0.
        val empty = c1.p_2.a
        when (kind) {
            0 -> {
                // The forwarding branches (0, 1, 2, 5, 6, 7, 8, 11, 15 and else) ignore the second
                // invoke argument and pass a constant through c1.v_2.J as the last argument.
                AccountScreens.UserProfileHeader(
                    firstArg as User,
                    secondArg as q1.p_2,
                    thirdArg as Function0<Unit>,
                    cf as c1.u_2,
                    c1.v_2.J(49)
                )
            }

            1 -> {
                // Kind 1 passes firstArg, thirdArg and secondArg in that order, so the field order
                // differs from the parameter order of CameraPermissionPrompt.
                val onDismissRequest = firstArg as Function1<Any?, Unit>
                val onConfirm = thirdArg as Function0<Unit>
                AccountScreens.CameraPermissionPrompt(
                    onDismissRequest,
                    onConfirm,
                    secondArg as Function0<Unit>,
                    cf as c1.u_2,
                    c1.v_2.J(385)
                )
            }

            2 -> {
                AccountScreens.VerifyCodeScreen(
                    thirdArg as Function0<Unit>,
                    firstArg as Function0<Unit>,
                    secondArg as CallViewModel,
                    cf as c1.u_2,
                    c1.v_2.J(1)
                )
            }

            3 -> {
                // Map content: one marker per contact that has a location.
                val contacts = firstArg as List<OnlineContact>
                val icons = secondArg as MarkerIconFactory
                val onMarkerClick = thirdArg as Function1<Any?, Unit>
                val composer = cf as c1.u_2
                val changed = version as Int
                // Because infix and binds tighter than !=, the second argument is (changed and 3)
                // != 2. For changed = 2 or 6 it is false, and for changed = 3 it is true. When
                // composer.O returns false, the branch only calls composer.R and emits nothing;
                // kinds 4, 9, 10, 13 and 14 use the same test.
                val execute = composer.O(changed and 1, changed and 3 != 2)
                if (!execute) {
                    composer.R()
                } else {
                    // An empty list emits nothing. A contact without a location makes only the X
                    // and p(false) calls, with a constant that differs from the one on the located
                    // path.
                    for (contact in contacts) {
                        val loc = contact.location
                        if (loc == null) {
                            composer.X(80137338)
                            composer.p(false)
                        } else {
                            composer.X(79402173)
                            val ctx = icons.context
                            // A non-null callId selects the in-trouble layout, the in-trouble
                            // drawable and the alert width dimension; otherwise the two branches
                            // are identical.
                            val isHelp = contact.callId != null
                            val user = contact.user
                            val marker = if (!isHelp) {
                                val name = user.name
                                val m = aj.y_2(ctx, 24)
                                m.H(b4.b_2.getDrawable(ctx, R.drawable.bg_transparent))
                                val v = View.inflate(ctx, R.layout.map_marker_contact, null)
                                v.findViewById<TextView>(R.id.nameTV).text = name
                                val d = b4.b_2.getDrawable(ctx, R.drawable.ic_contact_marker)
                                // A missing drawable leaves bmp null, and setImageBitmap(null)
                                // shows no image rather than failing.
                                val bmp = if (d != null) ye.b_2.I(d) else null
                                v.findViewById<ImageView>(R.id.markerIV).setImageBitmap(bmp)
                                // The inflated view replaces whatever the RotationLayout held and
                                // is also kept in m.e. m.d becomes the amu_text view when that is
                                // a TextView and null otherwise.
                                val rl = m.c as RotationLayout
                                rl.removeAllViews()
                                rl.addView(v)
                                m.e = v
                                val textView = rl.findViewById<View>(R.id.amu_text)
                                m.d = if (textView is TextView) textView else null
                                // The output of m.A() and the width in pixels from the dimension
                                // resource go to MarkerIconFactory.createMarkerIcon, whose result
                                // supplies descriptor and anchorX further down.
                                MarkerIconFactory.createMarkerIcon(m.A(), ctx.resources.getDimension(R.dimen.map_marker_width))
                            } else {
                                val name = user.name
                                val m = aj.y_2(ctx, 24)
                                m.H(b4.b_2.getDrawable(ctx, R.drawable.bg_transparent))
                                val v = View.inflate(ctx, R.layout.map_marker_contact_in_trouble, null)
                                v.findViewById<TextView>(R.id.nameTV).text = name
                                val d = b4.b_2.getDrawable(ctx, R.drawable.ic_contact_in_trouble_marker)
                                val bmp = if (d != null) ye.b_2.I(d) else null
                                v.findViewById<ImageView>(R.id.markerIV).setImageBitmap(bmp)
                                val rl = m.c as RotationLayout
                                rl.removeAllViews()
                                rl.addView(v)
                                m.e = v
                                val textView = rl.findViewById<View>(R.id.amu_text)
                                m.d = if (textView is TextView) textView else null
                                MarkerIconFactory.createMarkerIcon(m.A(), ctx.resources.getDimension(R.dimen.map_marker_alert_width))
                            }
                            val position = LatLng(loc.latitude, loc.longitude)
                            // The marker state object is created only when composer.L returns
                            // empty, starting at LatLng(0.0, 0.0). Its value is then set to the
                            // contact's position on every pass before af.f_2.a sees it, so the
                            // placeholder position is not the one passed on.
                            var state = composer.L()
                            if (state == empty) {
                                val created = b1_2(LatLng(0.0, 0.0))
                                composer.i0(created)
                                state = created
                            }
                            val markerState = state as b1_2
                            markerState.a.setValue(position)
                            val desc = marker.descriptor
                            // Anchor packed as two float bit patterns: x in the high half, y in the low half.
                            val anchor = (marker.anchorX.toRawBits().toLong() shl 32) or
                                    (1.0f.toRawBits().toLong() and 0xffffffffL)
                            // Both f calls always run, because Boolean or does not short-circuit.
                            // A new LambdaDispatcher(8, contact, onMarkerClick) is built when
                            // either call returns true or nothing is stored yet; otherwise the
                            // stored one is reused.
                            val contactChanged = composer.f(contact) or composer.f(onMarkerClick)
                            var onClick = composer.L()
                            if (contactChanged || onClick == empty) {
                                onClick = LambdaDispatcher(8, contact, onMarkerClick)
                                composer.i0(onClick)
                            }
                            // Only markerState, anchor, the descriptor and onClick are meaningful
                            // here; the remaining arguments are null, zero or false.
                            af.f_2.a(
                                markerState, null, 0f, anchor, desc, 0L, false,
                                onClick as Function1<Any?, Any?>, null, null, null, composer, 0
                            )
                            composer.p(false)
                        }
                    }
                }
            }

            4 -> {
                val title = firstArg as String
                val onRecordingClick = thirdArg as Function0<Unit>
                val viewModel = secondArg as String
                val composer = cf as c1.u_2
                val changed = version as Int
                val execute = composer.O(changed and 1, changed and 3 != 2)
                if (!execute) {
                    composer.R()
                } else {
                    val base = q1.m_2.a
                    // The outer group's modifier is j1_2.c(base, 1f) wrapped by c0.b_2.p with 16,
                    // and c0.r_2.a builds the policy stored under o2.g_2.f.
                    val p = c0.b_2.p(j1_2.c(base, 1f), 16)
                    val col = c0.r_2.a(c0.h_2.c, q1.c_2.w, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = q1.a_2.c(composer, p)
                    val factory = o2.g_2.b
                    // The b0 call opens the outer group, and composer.S selects between k(factory)
                    // and l0(). The E, v and A calls then store the policy, locals, key hash and
                    // modifier under the o2.g_2 keys.
                    composer.b0()
                    if (composer.S) composer.k(factory) else composer.l0()
                    c1.v_2.E(composer, col, o2.g_2.f)
                    c1.v_2.E(composer, locals, o2.g_2.e)
                    c1.v_2.v(composer, keyHash, o2.g_2.g)
                    c1.v_2.A(composer, o2.g_2.h)
                    c1.v_2.E(composer, materialized, o2.g_2.d)
                    val textStyle = (composer.j(m5_2.a) as l5_2).k
                    // The title string is drawn with R.color.dark and the k style read from the
                    // l5_2 held under m5_2.a.
                    z4_2.b(
                        title, null, jf.c_2.f(R.color.dark, composer), null, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066
                    )
                    val p2 = j1_2.c(base, 1f)
                    // The inner group opens the same way as the outer one, except that the key
                    // hash goes through x.m_2.e instead of c1.v_2.v and c1.v_2.A.
                    val rowPolicy = e1_2.a(c0.h_2.a, q1.c_2.u, composer, 0)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowMaterialized = q1.a_2.c(composer, p2)
                    composer.b0()
                    if (composer.S) composer.k(factory) else composer.l0()
                    c1.v_2.E(composer, rowPolicy, o2.g_2.f)
                    c1.v_2.E(composer, rowLocals, o2.g_2.e)
                    x.m_2.e(rowKeyHash, composer, o2.g_2.g, composer, o2.g_2.h)
                    c1.v_2.E(composer, rowMaterialized, o2.g_2.d)
                    if (!(1f > 0.0)) d0.a_2.a("invalid weight; must be greater than zero")
                    c0.b_2.c(composer, c0.r0_2(1f, true))
                    // onRecordingClick becomes the click handler of z0.e_2.i. Its content lambda,
                    // keyed by 776255659, shows the String from secondArg through
                    // TextContent(viewModel, 0).
                    z0.e_2.i(
                        onRecordingClick, null, false, null, null, null,
                        k1.i_2.c(776255659, TextContent(viewModel, 0), composer),
                        composer, 805306368, 510
                    )
                    // The two p(true) calls close the inner group and then the outer group,
                    // matching the two b0 calls in reverse order.
                    composer.p(true)
                    composer.p(true)
                }
            }

            5 -> {
                RecordingsScreens.RecordingsScreen(
                    thirdArg as Function0<Unit>,
                    firstArg as Function0<Unit>,
                    secondArg as RecordingsScreenViewModel,
                    cf as c1.u_2,
                    c1.v_2.J(1)
                )
            }

            6 -> {
                VerifyEmailScreens.VerifyEmailScreen(
                    thirdArg as Function0<Unit>,
                    firstArg as Function0<Unit>,
                    secondArg as VerifyEmailViewModel,
                    cf as c1.u_2,
                    c1.v_2.J(1)
                )
            }

            7 -> {
                val onSharePhone = thirdArg as Function0<Unit>
                InviteScreens.InviteRoute(
                    onSharePhone,
                    secondArg as q1.p_2,
                    firstArg as InviteViewModel,
                    cf as c1.u_2,
                    c1.v_2.J(49)
                )
            }

            8 -> {
                j0.q0_2.f(
                    secondArg as q1.p_2,
                    firstArg as u0.r0_2,
                    thirdArg as k1.d_2,
                    cf as c1.u_2,
                    c1.v_2.J(385)
                )
            }

            9 -> {
                val composableClass = firstArg as String
                val composableMethod = secondArg as String
                val arr = thirdArg as Array<Any?>
                val composer = cf as c1.u_2
                val changed = version as Int
                PreviewActivity.G
                // Unlike the other content branches, the call sits in the true arm and R in the
                // else arm, with the same meaning.
                if (composer.O(changed and 1, changed and 3 != 2)) {
                    // Arrays.copyOf makes a new array of the same length, and the spread passes
                    // its elements as varargs to jf.c_2.t after the class and method names.
                    jf.c_2.t(composableClass, composableMethod, composer, *Arrays.copyOf(arr, arr.size))
                } else {
                    composer.R()
                }
            }

            10 -> {
                val modifier2 = secondArg as q1.p_2
                val onAddContact = firstArg as a1_2<Any?>
                val byContactId = thirdArg as k1.d_2
                val composer = cf as c1.u_2
                val changed = version as Int
                val execute = composer.O(changed and 1, changed and 3 != 2)
                if (!execute) {
                    composer.R()
                } else {
                    // Unlike kinds 3, 13 and 14 there is no change check here, so the
                    // StateWriter(onAddContact, 5) built on the first pass stays in use even if
                    // onAddContact changes.
                    var lambda = composer.L()
                    if (lambda == empty) {
                        lambda = StateWriter(onAddContact, 5)
                        composer.i0(lambda)
                    }
                    val padded = m2.z_2.m(modifier2, lambda as Function1<Any?, Unit>)
                    val outerBox = c0.m_2.d(q1.c_2.a, true)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = q1.a_2.c(composer, padded)
                    val factory = o2.g_2.b
                    composer.b0()
                    if (composer.S) composer.k(factory) else composer.l0()
                    c1.v_2.E(composer, outerBox, o2.g_2.f)
                    c1.v_2.E(composer, locals, o2.g_2.e)
                    c1.v_2.v(composer, keyHash, o2.g_2.g)
                    c1.v_2.A(composer, o2.g_2.h)
                    c1.v_2.E(composer, materialized, o2.g_2.d)
                    // byContactId runs between the b0 call and the closing p(true), receiving the
                    // composer and 0.
                    byContactId.invoke(composer, 0)
                    composer.p(true)
                }
            }

            11 -> {
                i6.f_2.c(
                    firstArg as n8.h_2,
                    secondArg as n1.b_2,
                    thirdArg as k1.d_2,
                    cf as c1.u_2,
                    c1.v_2.J(385)
                )
            }

            12 -> {
                val scope = firstArg as hn.b0_2
                val animatable = secondArg as y0_2
                val state = thirdArg as n8.h_2
                val floatValue = cf as Float
                // Kind 12 reads the first invoke argument as a Float and ignores version. It
                // passes an o8.t_2 built from the value, animatable and state to hn.e0_2.B,
                // together with the scope and the constant 3.
                hn.e0_2.B(scope, null, null, o8.t_2(floatValue, animatable, state, null), 3)
            }

            13 -> {
                val selected = firstArg as RecordingsViewModel
                val cancelRefLabel = thirdArg as Function0<Unit>
                val onRecordingClick2 = secondArg as a1_2<Any?>
                val composer = cf as c1.u_2
                val changed = version as Int
                val execute = composer.O(changed and 1, changed and 3 != 2)
                if (!execute) {
                    composer.R()
                } else {
                    // h checks the view model and f checks the callback. A new ActionDispatcher
                    // with code 11 is built when either returns true or nothing is stored yet.
                    val argsChanged = composer.h(selected) or composer.f(cancelRefLabel)
                    var onClick = composer.L()
                    if (argsChanged || onClick == empty) {
                        onClick = ActionDispatcher(selected, cancelRefLabel, onRecordingClick2, 11)
                        composer.i0(onClick)
                    }
                    val handleRef = onClick as Function0<Unit>
                    // The cancel-label resource id is passed as the sixth argument of
                    // ConfirmationDialog.
                    val noop: Int? = R.string.recording_delete_cancel
                    var dismiss = composer.L()
                    if (dismiss == empty) {
                        // FlagSetter with code 18 has no change check, so it is built once and
                        // then reused.
                        dismiss = FlagSetter(onRecordingClick2, 18)
                        composer.i0(dismiss)
                    }
                    ConfirmationDialogs.ConfirmationDialog(
                        R.drawable.ic_delete,
                        R.string.delete_recording_title,
                        R.string.delete_recording_description,
                        R.string.recording_delete,
                        handleRef,
                        noop,
                        dismiss as Function0<Unit>,
                        composer, 1572864, 0
                    )
                }
            }

            14 -> {
                val rcvRef = firstArg as RecordingViewModel
                val viewModel2 = secondArg as String
                val onNavigateBack2 = thirdArg as a1_2<Any?>
                val composer = cf as c1.u_2
                val changed = version as Int
                val execute = composer.O(changed and 1, changed and 3 != 2)
                if (!execute) {
                    composer.R()
                } else {
                    // This is the same dialog as kind 13, but the change check covers the String
                    // instead of a callback, and it uses ActionDispatcher code 13 and FlagSetter
                    // code 24.
                    val argsChanged = composer.h(rcvRef) or composer.f(viewModel2)
                    var onClick = composer.L()
                    if (argsChanged || onClick == empty) {
                        onClick = ActionDispatcher(rcvRef, viewModel2, onNavigateBack2, 13)
                        composer.i0(onClick)
                    }
                    val firstRef = onClick as Function0<Unit>
                    val appendOnlyMod: Int? = R.string.recording_delete_cancel
                    var flag = composer.L()
                    if (flag == empty) {
                        flag = FlagSetter(onNavigateBack2, 24)
                        composer.i0(flag)
                    }
                    ConfirmationDialogs.ConfirmationDialog(
                        R.drawable.ic_delete,
                        R.string.delete_recording_title,
                        R.string.delete_recording_description,
                        R.string.recording_delete,
                        firstRef,
                        appendOnlyMod,
                        flag as Function0<Unit>,
                        composer, 1572864, 0
                    )
                }
            }

            15 -> {
                val scope = firstArg as ContactPriority
                val trackingState = thirdArg as Function0<Unit>
                val onTrackingChange = secondArg as Function1<Any?, Unit>
                // Forwards the fields in the order firstArg, thirdArg, secondArg, so the lambda
                // stored in thirdArg becomes the dialog's second argument.
                PriorityDialogs.PriorityDialog(scope, trackingState, onTrackingChange, cf as c1.u_2, c1.v_2.J(49))
            }

            16 -> {
                // Scroll step: dispatches the not yet consumed part of the value and adds what was used.
                val consumed = firstArg as Ref.FloatRef
                val logic = secondArg as g2_2
                val handler = thirdArg as e2_2
                val floatValue = cf as Float
                // Example: floatValue 10 and consumed 4 give 6, which goes through logic.d and
                // then logic.h to form delta. handlerLogic.c receives handlerLogic.k, that delta
                // and 1.
                val delta = logic.h(logic.d(floatValue - consumed.element))
                val handlerLogic = handler.a
                // The result of handlerLogic.c is mapped back through logic.g and logic.d, so
                // consumed grows only by the part reported as applied.
                val applied = logic.d(logic.g(handlerLogic.c(handlerLogic.k, delta, 1)))
                // Because the next step subtracts consumed, repeating a call with the same
                // floatValue sends only the difference left after the earlier calls.
                consumed.element += applied
            }

            else -> {
                // Any kind without its own branch, including negative values and 17 upward,
                // renders an option item, with thirdArg as the second argument and secondArg as
                // the third.
                OptionComposables.OptionItem(
                    firstArg as Option,
                    thirdArg as Function0<Unit>,
                    secondArg as Function1<Any?, Unit>,
                    cf as c1.u_2,
                    c1.v_2.J(49)
                )
            }
        }
        // Every branch falls through to this line, so a caller never receives the result of a
        // forwarded call.
        return Unit
    }
}
