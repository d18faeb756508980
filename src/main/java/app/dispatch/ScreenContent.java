package app.dispatch;

import app.alarm.HomeScreenKt2;
import app.calls.ui.ComposeHelpers;
import app.ui.theme.TextStyles;
import kotlin.Unit;
import org.familycam.R;
import z0.e3_2;
import z0.l5_2;
import z0.m5_2;
import z0.q4_2;
import z0.z4_2;

/**
 * Many unrelated three-argument lambdas share this class, and kind picks the body. Any kind
 * outside 0 to 25 runs the default branch, which shows the channel-settings label.
 */
public final class ScreenContent implements qk.q_2 {
   // selects which lambda body e() runs
   public final int kind;

   public ScreenContent(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object e(Object first, Object second, Object third) {
      // These are shared by several branches. Every branch returns unit except 0, 1, 20 and 24.
      dk.w_2 noAlignmentLines = dk.w_2.a;
      q1.m_2 baseModifier = q1.m_2.a;
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
      case 0: {
         m2.s0_2 scope = (m2.s0_2)first;
         m2.p0_2 measurable = (m2.p0_2)second;
         m3.a_2 constraints = (m3.a_2)third;
         // totalInset is applied to the constraints, and placeable.a is reported less the same
         // amount. Example: inset 8 gives totalInset 16, so placeable.a of 100 is reported as 84
         // and placeable.b passes through unchanged.
         int inset = scope.l0(a1.d_2.a);
         long constraintValue = constraints.a;
         int totalInset = inset * 2;
         m2.f1_2 placeable = measurable.A(m3.b_2.i(constraintValue, totalInset, 0));
         int height = placeable.b;
         return scope.o0(placeable.a - totalInset, height, noAlignmentLines, new OffsetAction(inset, 1, placeable));
      }
      case 1: {
         m2.s0_2 scope = (m2.s0_2)first;
         m2.p0_2 measurable = (m2.p0_2)second;
         m3.a_2 constraints = (m3.a_2)third;
         // This mirrors kind 0 on the other value: totalInset goes into the third argument of
         // m3.b_2.i and comes off placeable.b. Example: inset 4 and placeable.b of 50 report 42.
         // a1.c_2 gets 0 here and 1 in kind 0.
         int inset = scope.l0(a1.d_2.b);
         long constraintValue = constraints.a;
         int totalInset = inset * 2;
         m2.f1_2 placeable = measurable.A(m3.b_2.i(constraintValue, 0, totalInset));
         int height = placeable.b - totalInset;
         return scope.o0(placeable.a, height, noAlignmentLines, new OffsetAction(inset, 0, placeable));
      }
      case 2: {
         c0.h1_2 rowScope = (c0.h1_2)first;
         c1.u_2 composer = (c1.u_2)second;
         int changed = (Integer)third;
         // getClass() only forces a NullPointerException on a null scope; the same holds in the
         // cases below.
         rowScope.getClass();
         // This gate is shared by most cases: the body runs only when O returns true, otherwise
         // R() is called. The second argument is false only when bit 4 is set and bit 0 is clear:
         // changed 16 gives false, while 17 or 0 gives true.
         if (composer.O(changed & 1, (changed & 17) != 16)) {
            z4_2.b(nh.t1_2.U(R.string.account_editing_save, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.R();
         }
         return unit;
      }
      case 3: {
         c0.h1_2 rowScope = (c0.h1_2)first;
         c1.u_2 composer = (c1.u_2)second;
         int changed = (Integer)third;
         rowScope.getClass();
         if (composer.O(changed & 1, (changed & 17) != 16)) {
            // Kinds 3 and 4 are identical except for the string resource.
            String label = nh.t1_2.U(R.string.change_profile_image_camera, composer);
            long color = jf.c_2.f(R.color.dark, composer);
            z2.m0_2 style = TextStyles.titleMedium;
            long spacing = a.a_2.v(0);
            z4_2.b(label, c0.j1_2.c(baseModifier, 1.0F), color, null, 0L, null, spacing, new k3.k_2(3), 0L, 0, false, 0, 0, style, composer, 100663344, 12582912, 129784);
         } else {
            composer.R();
         }
         return unit;
      }
      case 4: {
         c0.h1_2 rowScope = (c0.h1_2)first;
         c1.u_2 composer = (c1.u_2)second;
         int changed = (Integer)third;
         rowScope.getClass();
         if (composer.O(changed & 1, (changed & 17) != 16)) {
            String label = nh.t1_2.U(R.string.change_profile_image_gallery, composer);
            long color = jf.c_2.f(R.color.dark, composer);
            z2.m0_2 style = TextStyles.titleMedium;
            long spacing = a.a_2.v(0);
            z4_2.b(label, c0.j1_2.c(baseModifier, 1.0F), color, null, 0L, null, spacing, new k3.k_2(3), 0L, 0, false, 0, 0, style, composer, 100663344, 12582912, 129784);
         } else {
            composer.R();
         }
         return unit;
      }
      case 5: {
         u.x_2 visibilityScope = (u.x_2)first;
         c1.u_2 composer = (c1.u_2)second;
         ((Integer)third).getClass();
         // The third argument is only checked to be a non-null Integer. There is no O/R gate, so
         // this body always runs; kind 16 works the same way.
         visibilityScope.getClass();
         HomeScreenKt2.ConnectingContent(c0.j1_2.c(baseModifier, 1.0F), composer, 6);
         return unit;
      }
      case 6: {
         c0.h1_2 rowScope = (c0.h1_2)first;
         c1.u_2 composer = (c1.u_2)second;
         int changed = (Integer)third;
         rowScope.getClass();
         if (composer.O(changed & 1, (changed & 17) != 16)) {
            // Kinds 6 and 8 share the ic_stop_alarm drawable with different titles. Kinds 7 and 9
            // are identical.
            ComposeHelpers.ResourceTitle(R.drawable.ic_stop_alarm, R.string.home_stop_alarm, composer, 0);
         } else {
            composer.R();
         }
         return unit;
      }
      case 7: {
         c0.h1_2 rowScope = (c0.h1_2)first;
         c1.u_2 composer = (c1.u_2)second;
         int changed = (Integer)third;
         rowScope.getClass();
         if (composer.O(changed & 1, (changed & 17) != 16)) {
            ComposeHelpers.ResourceTitle(R.drawable.ic_end_call, R.string.home_leave_call, composer, 0);
         } else {
            composer.R();
         }
         return unit;
      }
      case 8: {
         c0.h1_2 rowScope = (c0.h1_2)first;
         c1.u_2 composer = (c1.u_2)second;
         int changed = (Integer)third;
         rowScope.getClass();
         if (composer.O(changed & 1, (changed & 17) != 16)) {
            ComposeHelpers.ResourceTitle(R.drawable.ic_stop_alarm, R.string.home_stop_recording, composer, 0);
         } else {
            composer.R();
         }
         return unit;
      }
      case 9: {
         c0.h1_2 rowScope = (c0.h1_2)first;
         c1.u_2 composer = (c1.u_2)second;
         int changed = (Integer)third;
         rowScope.getClass();
         if (composer.O(changed & 1, (changed & 17) != 16)) {
            ComposeHelpers.ResourceTitle(R.drawable.ic_end_call, R.string.home_leave_call, composer, 0);
         } else {
            composer.R();
         }
         return unit;
      }
      case 10: {
         c0.h1_2 rowScope = (c0.h1_2)first;
         c1.u_2 composer = (c1.u_2)second;
         int changed = (Integer)third;
         rowScope.getClass();
         if (composer.O(changed & 1, (changed & 17) != 16)) {
            z4_2.b(nh.t1_2.U(R.string.login_forgot_password, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.R();
         }
         return unit;
      }
      case 11: {
         c0.h1_2 rowScope = (c0.h1_2)first;
         c1.u_2 composer = (c1.u_2)second;
         int changed = (Integer)third;
         rowScope.getClass();
         if (composer.O(changed & 1, (changed & 17) != 16)) {
            // Kinds 11 and 13 are identical.
            z0.w0_2.a(kf.d_2.G(R.drawable.ic_google, composer, 0), null, null, x1.q_2.g, composer, 3128, 4);
            String label = nh.t1_2.U(R.string.sign_in_continue_with_google, composer);
            long color = jf.c_2.f(R.color.black_op_54, composer);
            ComposeHelpers.StyledText(label, c0.b_2.r(baseModifier, 16, 0.0F, 2), color, null, 0L, null, 0L, 0L, composer, 48, 248);
         } else {
            composer.R();
         }
         return unit;
      }
      case 12: {
         c0.h1_2 rowScope = (c0.h1_2)first;
         c1.u_2 composer = (c1.u_2)second;
         int changed = (Integer)third;
         rowScope.getClass();
         if (composer.O(changed & 1, (changed & 17) != 16)) {
            z4_2.b(nh.t1_2.U(R.string.login_register_now, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.labelLarge, composer, 0, 12582912, 131070);
         } else {
            composer.R();
         }
         return unit;
      }
      case 13: {
         c0.h1_2 rowScope = (c0.h1_2)first;
         c1.u_2 composer = (c1.u_2)second;
         int changed = (Integer)third;
         rowScope.getClass();
         if (composer.O(changed & 1, (changed & 17) != 16)) {
            z0.w0_2.a(kf.d_2.G(R.drawable.ic_google, composer, 0), null, null, x1.q_2.g, composer, 3128, 4);
            String label = nh.t1_2.U(R.string.sign_in_continue_with_google, composer);
            long color = jf.c_2.f(R.color.black_op_54, composer);
            ComposeHelpers.StyledText(label, c0.b_2.r(baseModifier, 16, 0.0F, 2), color, null, 0L, null, 0L, 0L, composer, 48, 248);
         } else {
            composer.R();
         }
         return unit;
      }
      case 14: {
         c0.h1_2 rowScope = (c0.h1_2)first;
         c1.u_2 composer = (c1.u_2)second;
         int changed = (Integer)third;
         rowScope.getClass();
         if (composer.O(changed & 1, (changed & 17) != 16)) {
            z4_2.b(nh.t1_2.U(R.string.register_login_now, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.labelLarge, composer, 0, 12582912, 131070);
         } else {
            composer.R();
         }
         return unit;
      }
      case 15: {
         c0.h1_2 rowScope = (c0.h1_2)first;
         c1.u_2 composer = (c1.u_2)second;
         int changed = (Integer)third;
         rowScope.getClass();
         // This emits nothing; only the R() call remains, for when O returns false.
         if (!composer.O(changed & 1, (changed & 17) != 16)) {
            composer.R();
         }
         return unit;
      }
      case 16: {
         u.x_2 visibilityScope = (u.x_2)first;
         c1.u_2 composer = (c1.u_2)second;
         ((Integer)third).getClass();
         visibilityScope.getClass();
         q1.g_2 alignment = q1.c_2.v;
         c0.g1_2 measurePolicy = c0.e1_2.a(c0.h_2.a, alignment, composer, 48);
         // Long.hashCode folds the long composer.T into an int by XORing its high and low 32 bits.
         int keyHash = Long.hashCode(composer.T);
         k1.h_2 locals = composer.l();
         q1.m_2 rowModifier = q1.m_2.a;
         q1.p_2 materialized = q1.a_2.c(composer, rowModifier);
         o2.h_2.n.getClass();
         o2.f_2 factory = o2.g_2.b;
         // b0() is closed by p(true) at the end of this case, and everything emitted in between
         // belongs to that group. S chooses k(factory) over l0().
         composer.b0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.l0();
         }

         // These five setters run after the k(factory)/l0() branch and before the label and e3_2.a
         // are emitted.
         c1.v_2.E(composer, measurePolicy, o2.g_2.f);
         c1.v_2.E(composer, locals, o2.g_2.e);
         c1.v_2.v(composer, keyHash, o2.g_2.g);
         c1.v_2.A(composer, o2.g_2.h);
         c1.v_2.E(composer, materialized, o2.g_2.d);
         String label = nh.t1_2.U(R.string.incoming_call_connecting, composer);
         z2.m0_2 style = ((l5_2)composer.j(m5_2.a)).l;
         z4_2.b(label, c0.b_2.t(rowModifier, 0.0F, 0.0F, 4, 0.0F, 11), 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131068);
         e3_2.a(c0.j1_2.i(rowModifier, 10), 0L, 1, 0L, 0, 0.0F, composer, 390, 58);
         composer.p(true);
         return unit;
      }
      case 17: {
         c0.h1_2 rowScope = (c0.h1_2)first;
         c1.u_2 composer = (c1.u_2)second;
         int changed = (Integer)third;
         rowScope.getClass();
         if (composer.O(changed & 1, (changed & 17) != 16)) {
            ComposeHelpers.ResourceTitle(R.drawable.ic_decline_alarm, R.string.incoming_call_decline_alarm, composer, 0);
         } else {
            composer.R();
         }
         return unit;
      }
      case 18: {
         c0.h1_2 rowScope = (c0.h1_2)first;
         c1.u_2 composer = (c1.u_2)second;
         int changed = (Integer)third;
         rowScope.getClass();
         if (composer.O(changed & 1, (changed & 17) != 16)) {
            ComposeHelpers.StyledText(nh.t1_2.U(R.string.setup_camera_skip, composer), null, 0L, null, 0L, null, 0L, 0L, composer, 0, 254);
         } else {
            composer.R();
         }
         return unit;
      }
      case 19: {
         c0.h1_2 rowScope = (c0.h1_2)first;
         c1.u_2 composer = (c1.u_2)second;
         int changed = (Integer)third;
         rowScope.getClass();
         if (composer.O(changed & 1, (changed & 17) != 16)) {
            ComposeHelpers.StyledText(nh.t1_2.U(R.string.skip, composer), null, 0L, null, 0L, null, 0L, 0L, composer, 0, 254);
         } else {
            composer.R();
         }
         return unit;
      }
      case 20: {
         q1.p_2 modifier = (q1.p_2)first;
         c1.u_2 composer = (c1.u_2)second;
         ((Integer)third).getClass();
         // X(-2126899193) is paired with p(false) below. This case returns the combined modifier,
         // not unit.
         composer.X(-2126899193);
         long color = ((u0.x0)composer.j(u0.z0_2.a)).a;
         boolean colorChanged = composer.e(color);
         Object remembered = composer.L();
         // recreate the cached draw lambda only when the color changed
         if (colorChanged || remembered == c1.p_2.a) {
            // A c1.p_2.a marker returned by L() also triggers creation; i0 stores the new value
            // for later reads.
            remembered = new c1.e_2(color, 2);
            composer.i0(remembered);
         }

         q1.p_2 result = modifier.g(u1.g_2.d(baseModifier, (qk.l_2)remembered));
         composer.p(false);
         return result;
      }
      case 21: {
         c0.h1_2 rowScope = (c0.h1_2)first;
         c1.u_2 composer = (c1.u_2)second;
         int changed = (Integer)third;
         rowScope.getClass();
         if (composer.O(changed & 1, (changed & 17) != 16)) {
            ComposeHelpers.StyledText(nh.t1_2.U(R.string.welcome_register, composer), null, 0L, null, 0L, null, 0L, 0L, composer, 0, 254);
         } else {
            composer.R();
         }
         return unit;
      }
      case 22: {
         q4_2 scope = (q4_2)first;
         c1.u_2 composer = (c1.u_2)second;
         int changed = (Integer)third;
         scope.getClass();
         if (composer.O(changed & 1, (changed & 17) != 16)) {
            c0.m_2.a(x.n_2.e(c0.j1_2.i(baseModifier, 16), x1.q_2.d, i0.e_2.a), composer, 0);
         } else {
            composer.R();
         }
         return unit;
      }
      case 23: {
         y.c_2 colors = (y.c_2)first;
         c1.u_2 composer = (c1.u_2)second;
         int changed = (Integer)third;
         // When bits 1 and 2 (mask 6) are empty, they are filled from f(colors): 4 if it returns
         // true, else 2.
         if ((changed & 6) == 0) {
            changed |= !composer.f(colors) ? 2 : 4;
         }

         // This gate uses 19 and 18, so the filled bit counts. Incoming 16 becomes 18 when f is
         // false, and the gate is false. It becomes 20 when f is true, 20 & 19 is 16, and the gate
         // is true.
         if (composer.O(changed & 1, (changed & 19) != 18)) {
            c0.m_2.a(x.n_2.e(c0.j1_2.d(c0.j1_2.c(c0.b_2.r(baseModifier, 0.0F, y.e_2.l, 1), 1.0F), y.e_2.k), colors.c, x1.w_2.b), composer, 0);
         } else {
            composer.R();
         }
         return unit;
      }
      case 24: {
         m2.s0_2 scope = (m2.s0_2)first;
         // This measures with the incoming constraints unchanged and reports the placeable's own
         // size. New rulers and placement objects are built on every call.
         m2.f1_2 placeable = ((m2.p0_2)second).A(((m3.a_2)third).a);
         int width = placeable.a;
         int height = placeable.b;
         z.n1_2 rulers = new z.n1_2(1);
         a1.l1_2 placement = new a1.l1_2(placeable, 12);
         return scope.Z(width, height, dk.w_2.a, rulers, placement);
      }
      case 25: {
         e0.c_2 itemScope = (e0.c_2)first;
         c1.u_2 composer = (c1.u_2)second;
         int changed = (Integer)third;
         itemScope.getClass();
         if (composer.O(changed & 1, (changed & 17) != 16)) {
            c0.b_2.c(composer, c0.j1_2.i(baseModifier, 16));
         } else {
            composer.R();
         }
         return unit;
      }
      default: {
         c0.h1_2 rowScope = (c0.h1_2)first;
         c1.u_2 composer = (c1.u_2)second;
         int changed = (Integer)third;
         rowScope.getClass();
         if (composer.O(changed & 1, (changed & 17) != 16)) {
            ComposeHelpers.StyledText(nh.t1_2.U(R.string.sound_vibration_open_channel_settings, composer), null, 0L, null, 0L, null, 0L, 0L, composer, 0, 254);
         } else {
            composer.R();
         }
         return unit;
      }
      }
   }
}
