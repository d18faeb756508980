/*
 * Holds prebuilt k1.d_2 content wrappers and two drawing routines. ConnectingContent builds a node
 * with the content_warning color, a size-12 element and the home_connecting_call label. It then
 * registers a ConnectingLambda that calls it again with the same modifier. VideoTrackView keeps a
 * WhenDispatcher factory and two VideoSinkAction callbacks, one removing and one adding the view
 * as a sink of the track, and passes them to p3.k_2.b.
 */
package app.alarm;

import c0.e1_2;
import c0.g1_2;
import c0.j1_2;

import nh.t1_2;

import org.familycam.R;

import z0.e3_2;
import z0.z4_2;

import app.dispatch.ScreenContent;
import app.dispatch.WhenDispatcher;
import app.ui.ScreenContentLambda;
import app.ui.UpdateScopeAction;
import app.ui.theme.TextStyles;

import tracks.TrackResult;

public abstract class HomeScreenKt2 {
    public static final int defaultFlags = 0;
    public static final int defaultKey = 0;
    public static final k1.d_2 screenContentLambda;
    public static final k1.d_2 formatFlagsClearPrefix;
    public static final k1.d_2 formatFlagsDisplay;
    public static final k1.d_2 formatFlagsFrom;
    public static final k1.d_2 formatFlagsLeft;
    public static final k1.d_2 formatFlagsSkip;
    public static final k1.d_2 formatFlagsTurn;
    public static final k1.d_2 formatFlagsUpper;
    public static final k1.d_2 contentLambda9;

    static {
        // Each wrapper gets a new content object built from a small int, false, and its own int
        // constant. Wrappers built from ScreenContentLambda use 12 to 15 and those built from
        // ScreenContent use 5 to 9.
        final int i10 = 12;
        ScreenContentLambda screenContent12 = new ScreenContentLambda(i10);
        screenContentLambda = new k1.d_2(screenContent12, false, 1311731922);
        final int i11 = 5;
        formatFlagsClearPrefix = new k1.d_2(new ScreenContent(i11), false, -2031418111);
        final int i12 = 6;
        formatFlagsDisplay = new k1.d_2(new ScreenContent(i12), false, -2103400843);
        final int i13 = 7;
        formatFlagsFrom = new k1.d_2(new ScreenContent(i13), false, -624150562);
        final int i14 = 8;
        formatFlagsLeft = new k1.d_2(new ScreenContent(i14), false, -599914755);
        final int i15 = 13;
        formatFlagsSkip = new k1.d_2(new ScreenContentLambda(i15), false, -1419473994);
        final int i16 = 14;
        formatFlagsTurn = new k1.d_2(new ScreenContentLambda(i16), false, -1554291924);
        final int i17 = 15;
        formatFlagsUpper = new k1.d_2(new ScreenContentLambda(i17), false, -1172982459);
        final int i18 = 9;
        contentLambda9 = new k1.d_2(new ScreenContent(i18), false, -525115176);
    }

    /** The alarm's phone-call dialog text (ScreenContentLambda kind 12), as AlarmDialogLambda names it. */
    public static final k1.d_2 contentLambda1 = screenContentLambda;

    /**
     * The body runs only when composer.O accepts the low bits of i10; otherwise composer.R is
     * called. For example, i10 = 1 gives O(1, true) while i10 = 2 gives O(0, false).
     */
    public static final void ConnectingContent(q1.p_2 modifier, c1.u_2 composer, int i10) {
        composer.Z(203246378);
        if (composer.O(i10 & 1, (i10 & 3) != 2)) {
            long jColorResource = jf.c_2.f(R.color.content_warning, composer);
            q1.p_2 modifierBorder = x.n_2.e(modifier, jColorResource, x1.w_2.b);
            float f = 16;
            float f10 = 8;
            q1.p_2 paddedModifier = c0.b_2.q(modifierBorder, f, f10);
            q1.g_2 centerVertically = q1.c_2.v;
            g1_2 rowMeasurePolicy = e1_2.a(c0.h_2.a, centerVertically, composer, 48);
            int i12 = Long.hashCode(composer.T);
            k1.h_2 compositionLocalMap = composer.l();
            q1.p_2 materializedModifier = q1.a_2.c(composer, paddedModifier);
            o2.h_2.n.getClass();
            o2.f_2 constructor = o2.g_2.b;
            composer.b0();
            // composer.S picks composer.k with o2.g_2.b or composer.l0. Either way, the five
            // values below are then set against o2.g_2 keys before the children, and
            // composer.p(true) closes the group.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            c1.v_2.E(composer, rowMeasurePolicy, o2.g_2.f);
            c1.v_2.E(composer, compositionLocalMap, o2.g_2.e);
            c1.v_2.v(composer, i12, o2.g_2.g);
            c1.v_2.A(composer, o2.g_2.h);
            c1.v_2.E(composer, materializedModifier, o2.g_2.d);
            q1.m_2 companion = q1.m_2.a;
            e3_2.a(j1_2.i(companion, 12), 0L, 2, 0L, 0, 0.0F, composer, 390, 58);
            String stringResource = t1_2.U(R.string.home_connecting_call, composer);
            long textColor = x1.q_2.b;
            z2.m0_2 textStyle = TextStyles.labelLarge;
            z4_2.b(stringResource, c0.b_2.r(companion, f10, 0.0F, 2), textColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 432, 12582912, 131064);
            composer.p(true);
        } else {
            composer.R();
        }
        // When composer.r returns a scope, its d field gets a kind 0 ConnectingLambda. That lambda
        // reruns this method with the same modifier but flags from J(7) rather than i10. A null
        // scope registers nothing.
        c1.t1_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new ConnectingLambda(modifier, i10, 0);
        }
    }

    public static final void VideoTrackView(TrackResult trackResult, q1.p_2 modifier, c1.u_2 composer, int i10) {
        composer.Z(1186824595);
        // iChanged gains 4 or 2 from composer.f(trackResult) only when bits 2 and 4 of i10 are
        // clear, and gains 32 or 16 from composer.f(modifier) only when bits 16 and 32 are clear.
        // With i10 = 0, both false gives 18, and 18 & 19 == 18 makes the test below false.
        // trackResult true and modifier false gives 20, making it true.
        int iChanged = (i10 & 6) == 0 ? (composer.f(trackResult) ? 4 : 2) | i10 : i10;
        if ((i10 & 48) == 0) {
            iChanged |= composer.f(modifier) ? 32 : 16;
        }
        if (composer.O(iChanged & 1, (iChanged & 19) != 18)) {
            composer.V(-1922861375, trackResult);
            Object objRememberedValue = composer.L();
            c1.i_2 composerEmpty = c1.p_2.a;
            // The factory is built only when composer.L returns the c1.p_2.a sentinel, so later
            // runs reuse the first one whatever trackResult is.
            if (objRememberedValue == composerEmpty) {
                objRememberedValue = new WhenDispatcher(5);
                composer.i0(objRememberedValue);
            }
            qk.l_2 factory = (qk.l_2) objRememberedValue;
            // This is true when bits 2, 4 and 8 of iChanged read exactly 4, for example i10 = 0
            // with composer.f(trackResult) true. Both sink callbacks are then rebuilt around the
            // current track.
            boolean z11 = (iChanged & 14) == 4;
            Object objRememberedValue2 = composer.L();
            if (z11 || objRememberedValue2 == composerEmpty) {
                objRememberedValue2 = new VideoSinkAction(trackResult, 0);
                composer.i0(objRememberedValue2);
            }
            qk.l_2 onRelease = (qk.l_2) objRememberedValue2;
            boolean z12 = (iChanged & 14) == 4;
            Object objRememberedValue3 = composer.L();
            if (z12 || objRememberedValue3 == composerEmpty) {
                objRememberedValue3 = new VideoSinkAction(trackResult, 1);
                composer.i0(objRememberedValue3);
            }
            p3.k_2.b(factory, modifier, null, onRelease, (qk.l_2) objRememberedValue3, composer, (iChanged & 112) | 6, 4);
            composer.p(false);
        } else {
            composer.R();
        }
        c1.t1_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new UpdateScopeAction(trackResult, i10, 1, modifier);
        }
    }
}
