/*
 * Builds the permissions onboarding screen and the list of runtime permissions that it asks for.
 * PermissionsContainer builds the permission-name list once and hands it, with a result callback,
 * to sk.a_2.K. From the state that call returns it builds a continue action and passes it to
 * PermissionsScreen. PermissionsScreen lays out a box holding a column (header icon, title,
 * subtitle, one PermissionItem row per entry) and a bottom button that runs that action.
 * buildPermissionItems supplies the entries, building each vector icon on first use and keeping it
 * in a static field, and buildPermissionNames maps the same entries to their permission strings.
 */
package app.permissions;

import app.ui.y_2;

import android.os.Build;

import b9.f_2;

import c0.b0_2;
import c0.e0_2;
import c0.e1_2;
import c0.g1_2;
import c0.j1_2;
import c0.m_2;
import c0.q_2;
import c0.r_2;
import c0.t_2;
import c0.w1_2;

import c1.i_2;
import c1.u_2;
import c1.v_2;

import c2.i0_2;
import c2.w_2;

import app.work.query.p_2;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.WeakHashMap;

import k1.d_2;
import k1.h_2;

import k3.k_2;

import m2.q0_2;

import nh.t1_2;

import o2.e_2;
import o2.g_2;

import org.familycam.R;

import q1.c_2;

import qk.l_2;

import w0.j;

import x.n_2;

import x1.j0_2;

import y9.s_2;

import z0.o_2;
import z0.w0_2;
import z0.z4_2;

import z2.m0_2;

public abstract class PermissionsScreenUi {
    /**
     * Bottom-button content, made once when the class loads from p_2(13) and passed to ed.i_2.e on
     * every composition of the screen.
     */
    public static final d_2 buttonContent;

    static {
        p_2 contentBody = new p_2(13);
        buttonContent = new d_2(contentBody, false, -974819615);
    }

    /**
     * When bit 0 of defaults is set, the passed callback is ignored and a stored f_2(3) runs
     * instead; when composer.O returns false, the whole body is skipped in favour of composer.R.
     */
    public static final void PermissionsScreen(qk.a_2 onPermissionsGranted, u_2 composer, int changed, int defaults) {
        composer.Z(-2048117578);
        int useDefault = defaults & 1;
        int dirty;
        qk.a_2 onGranted;
        // Example: with changed 0, a change reported by h makes dirty 4 and no change makes it 2;
        // with the default bit set, dirty is forced to changed|6 without asking h.
        if (useDefault != 0) {
            dirty = changed | 6;
            onGranted = onPermissionsGranted;
        } else {
            onGranted = onPermissionsGranted;
            dirty = changed | (composer.h(onPermissionsGranted) ? 4 : 2);
        }
        // (dirty & 3) != 2 is false only when the low two bits are exactly 2, as in dirty 2 from
        // the example above, and only that false value lets O skip the body.
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            i_2 empty = c1.p_2.a;
            if (useDefault != 0) {
                // Fall back to a remembered default callback
                Object defaultCallback = composer.L();
                // L reads the next stored slot; the empty marker means nothing is stored yet, so
                // the callback is created once, written back with i0, and reused on later passes.
                if (defaultCallback == empty) {
                    defaultCallback = new f_2(3);
                    composer.i0(defaultCallback);
                }
                onGranted = (qk.a_2) defaultCallback;
            }
            Object cachedItems = composer.L();
            // Entries are built once and kept in this slot, so buildPermissionItems is not re-run
            // on each pass.
            if (cachedItems == empty) {
                cachedItems = buildPermissionItems();
                composer.i0(cachedItems);
            }
            Iterable items = (List) cachedItems;
            b0_2 gap = j1_2.c;
            WeakHashMap insetsHolders = w1_2.w;
            // The outer box holds both the column and the bottom button; its modifier combines
            // j1_2.c with q_2.f(composer).g through c0.b_2.x.
            q1.p_2 boxModifier = c0.b_2.x(gap, q_2.f(composer).g);
            q0_2 boxPolicy = m_2.d(c_2.a, false);
            // The key hash from composer.T is applied to the node below, together with the measure
            // policy, the locals and the modifier.
            int hashCode = Long.hashCode(composer.T);
            h_2 locals = composer.l();
            q1.p_2 composed = q1.a_2.c(composer, boxModifier);
            o2.h_2.n.getClass();
            o2.f_2 constructor = g_2.b;
            // b0 opens the node; k creates it from constructor when S is set, otherwise l0 is
            // called, and in both cases the four setters then run in the same order.
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            e_2 setMeasurePolicy = g_2.f;
            v_2.E(composer, boxPolicy, setMeasurePolicy);
            e_2 setLocals = g_2.e;
            v_2.E(composer, locals, setLocals);
            Integer compositeKey = hashCode;
            e_2 setCompositeKeyHash = g_2.g;
            v_2.v(composer, compositeKey, setCompositeKeyHash);
            o2.d_2 applyKey = g_2.h;
            v_2.A(composer, applyKey);
            e_2 setModifier = g_2.d;
            v_2.E(composer, composed, setModifier);
            // 32 is used as the column's c0.b_2.r argument, the icon's top argument and the
            // button's last padding argument.
            float largeSpacing = 32;
            q1.m_2 emptyModifier = q1.m_2.a;
            // The column modifier layers c0.b_2.r, then n_2.q with n_2.n(composer), then c0.b_2.t
            // with 96 in its fourth position.
            q1.p_2 columnModifier = c0.b_2.t(n_2.q(c0.b_2.r(emptyModifier, largeSpacing, 0.0F, 2), n_2.n(composer)), 0.0F, 0.0F,
                    0.0F, 96, 7);
            t_2 columnPolicy = r_2.a(c0.h_2.c, c_2.w, composer, 0);
            int hashCode2 = Long.hashCode(composer.T);
            h_2 locals2 = composer.l();
            q1.p_2 composed2 = q1.a_2.c(composer, columnModifier);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            v_2.E(composer, columnPolicy, setMeasurePolicy);
            v_2.E(composer, locals2, setLocals);
            // Passes the same key-hash setter and apply step that were used for the box, here with
            // hashCode2 for the column node.
            x.m_2.e(hashCode2, composer, setCompositeKeyHash, composer, applyKey);
            v_2.E(composer, composed2, setModifier);
            // Header icon is built lazily and cached
            c2.f_2 headerIcon = w0.c_2.c;
            // The static w0.c_2.c keeps the icon after the first build, so later compositions skip
            // this path construction entirely.
            if (headerIcon == null) {
                c2.e_2 iconBuilder = new c2.e_2("Outlined.PermDeviceInformation", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = i0_2.a;
                j0_2 fill = new j0_2(x1.q_2.b);
                c2.g_2 pathBuilder = new c2.g_2(0, false);
                pathBuilder.t(11.0F, 7.0F);
                pathBuilder.q(2.0F);
                pathBuilder.w(2.0F);
                pathBuilder.q(-2.0F);
                pathBuilder.l();
                pathBuilder.t(11.0F, 11.0F);
                pathBuilder.q(2.0F);
                pathBuilder.w(6.0F);
                pathBuilder.q(-2.0F);
                pathBuilder.l();
                pathBuilder.t(17.0F, 1.01F);
                pathBuilder.r(7.0F, 1.0F);
                pathBuilder.n(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                pathBuilder.w(18.0F);
                pathBuilder.n(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                pathBuilder.q(10.0F);
                pathBuilder.n(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                pathBuilder.r(19.0F, 3.0F);
                pathBuilder.n(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
                pathBuilder.l();
                pathBuilder.t(17.0F, 21.0F);
                pathBuilder.r(7.0F, 21.0F);
                pathBuilder.w(-1.0F);
                pathBuilder.q(10.0F);
                pathBuilder.w(1.0F);
                pathBuilder.l();
                pathBuilder.t(17.0F, 18.0F);
                pathBuilder.r(7.0F, 18.0F);
                pathBuilder.r(7.0F, 6.0F);
                pathBuilder.q(10.0F);
                pathBuilder.w(12.0F);
                pathBuilder.l();
                pathBuilder.t(7.0F, 4.0F);
                pathBuilder.r(7.0F, 3.0F);
                pathBuilder.q(10.0F);
                pathBuilder.w(1.0F);
                pathBuilder.r(7.0F, 4.0F);
                pathBuilder.l();
                // c2.e_2.a adds the finished path nodes with their fill to the builder, and b()
                // then produces the icon that gets cached.
                c2.e_2.a(iconBuilder, pathBuilder.a, fill);
                headerIcon = iconBuilder.b();
                w0.c_2.c = headerIcon;
            }
            long iconTint = x1.q_2.g;
            // The icon takes j1_2.i with 40 and a top offset of 32, and is centred horizontally
            // through e0_2 with c_2.x; its tint is x1.q_2.g.
            q1.p_2 iconModifier = j1_2.i(c0.b_2.t(emptyModifier, 0.0F, largeSpacing, 0.0F, 0.0F, 13), 40);
            q1.f_2 centerHorizontally = c_2.x;
            w0_2.b(headerIcon, null, iconModifier.g(new e0_2(centerHorizontally)), iconTint, composer, 3120, 0);
            // The title text is resolved from its string resource through t1_2.U and drawn with
            // jd.b_2.b, centred with the same c_2.x alignment as the icon.
            String title = t1_2.U(R.string.permissions_title, composer);
            m0_2 titleStyle = jd.b_2.b;
            z4_2.b(title, c0.b_2.t(new e0_2(centerHorizontally), 0.0F, 39, 0.0F, 0.0F, 13), 0L, null, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, titleStyle, composer, 0, 12582912, 131068);
            String subtitle = t1_2.U(R.string.permissions_subtitle, composer);
            m0_2 subtitleStyle = jd.b_2.e;
            float itemSpacing = 24;
            float smallSpacing = 16;
            // Unlike the title, the subtitle gets spacing 24 and 16 through c0.b_2.t, plus a
            // k_2(3) argument.
            z4_2.b(subtitle, c0.b_2.t(emptyModifier, 0.0F, itemSpacing, 0.0F, smallSpacing, 5), 0L, null, 0L, null, 0L,
                    new k_2(3), 0L, 0, false, 0, 0, subtitleStyle, composer, 48, 12582912, 130044);
            // X opens a group keyed by this constant around the loop, and p(false) closes it, so
            // the rows form one group whatever the entry count.
            composer.X(1638789675);
            for (PermissionEntry entry : (Iterable<PermissionEntry>) items) {
                // Each row gets a c0.b_2.t modifier with 24 and changed 48; see PermissionItem for
                // how 48 enters its skip check.
                PermissionItem(entry, c0.b_2.t(emptyModifier, 0.0F, itemSpacing, 0.0F, 0.0F, 13), composer, 48);
            }
            composer.p(false);
            // This p(true) closes the column, so the button that follows is a child of the box,
            // placed with c_2.s; the final p(true) closes the box.
            composer.p(true);
            q1.h_2 bottomCenter = c_2.s;
            // The button runs onGranted; dirty & 0xe passes this call's callback bits through,
            // combined with 0x6000.
            ed.i_2.e(onGranted, ed.i_2.l(c0.b_2.t(c0.b_2.r(q_2.b.e(emptyModifier, bottomCenter), smallSpacing, 0.0F, 2), 0.0F,
                    0.0F, 0.0F, largeSpacing, 7)), false, null, buttonContent, composer, dirty & 0xe | 0x6000, 12);
            composer.p(true);
        } else {
            composer.R();
        }
        // r returns the scope or null; when it is present, its d field gets an e0.h_2 built from
        // onGranted and the original changed and defaults values.
        c1.t1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new e0.h_2(onGranted, changed, defaults);
        }
    }

    /**
     * The result callback is rebuilt when the caller's callback changes; the continue action is
     * rebuilt on that change and also when permissionsState changes.
     */
    public static final void PermissionsContainer(qk.a_2 onPermissionsGranted, u_2 composer, int changed) {
        // getClass() throws NullPointerException on a null callback, before any composer call is
        // made.
        onPermissionsGranted.getClass();
        composer.Z(-996598513);
        // There is no default handling here: the low bits of dirty are 4 when h reports a changed
        // callback, and 2 otherwise.
        int dirty = (composer.h(onPermissionsGranted) ? 4 : 2) | changed;
        boolean callbackFlag = true;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            Object cachedNames = composer.L();
            i_2 empty = c1.p_2.a;
            if (cachedNames == empty) {
                // buildPermissionNames builds a whole new item list, so storing its result avoids
                // repeating that work on every pass.
                cachedNames = buildPermissionNames();
                composer.i0(cachedNames);
            }
            List permissions = (List) cachedNames;
            int callbackBits = dirty & 0xe;
            // Example: changed 0 with h true gives dirty 4, callbackBits 4 and callbackChanged 1,
            // so onResult is replaced; with dirty 2 the stored lambda is reused.
            int callbackChanged = callbackBits == 4 ? 1 : 0;
            Object onResult = composer.L();
            if (callbackChanged != 0 || onResult == empty) {
                onResult = new app.ui.ActionLambda(3, onPermissionsGranted);
                composer.i0(onResult);
            }
            // sk.a_2.K receives the names and the result callback, and its returned state is what
            // the continue action is built from.
            od.a_2 permissionsState = sk.a_2.K(permissions, (l_2) onResult, composer, 0, 0);
            // callbackFlag is always true, so the second operand reduces to callbackBits == 4; the
            // non-short-circuit | still makes composer.f run on the state.
            boolean stateChanged = composer.f(permissionsState) | (callbackBits != 4 ? false : callbackFlag);
            Object onContinue = composer.L();
            if (stateChanged || onContinue == empty) {
                // ActionDispatcher(17, ...) captures both the state and the caller's own callback.
                onContinue = new app.dispatch.ActionDispatcher(17, permissionsState, onPermissionsGranted);
                composer.i0(onContinue);
            }
            // Passing changed 0 and defaults 0 makes PermissionsScreen use onContinue and ask h
            // whether it has changed.
            PermissionsScreen((qk.a_2) onContinue, composer, 0, 0);
        } else {
            composer.R();
        }
        c1.t1_2 scope = composer.r();
        if (scope != null) {
            // The scope keeps a DeleteAccountContent built from the callback, the original changed
            // value and 3.
            scope.d = new app.ui.DeleteAccountContent(onPermissionsGranted, changed, 3);
        }
    }

    /**
     * Draws one row: the entry's icon, then a column with title and description; entry is checked
     * with composer.f, and the row is skipped through R when O returns false.
     */
    public static final void PermissionItem(PermissionEntry entry, q1.p_2 modifier, u_2 composer, int changed) {
        composer.Z(-1808734549);
        int dirty = changed | (composer.f(entry) ? 4 : 2);
        // 0x13 tests bits 1, 2 and 16. With the caller's 48, an unchanged entry gives dirty 50,
        // and 50 & 0x13 = 18, so O gets false; a changed entry gives 52, and 52 & 0x13 = 16, so O
        // gets true.
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // j1_2.c(modifier, 1.0F) is applied on top of the caller's modifier, so the spacing
            // the caller set stays on the row.
            q1.p_2 rowModifier = j1_2.c(modifier, 1.0F);
            g1_2 rowPolicy = e1_2.a(c0.h_2.a, c_2.u, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            h_2 locals = composer.l();
            q1.p_2 composed = q1.a_2.c(composer, rowModifier);
            o2.h_2.n.getClass();
            o2.f_2 constructor = g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            e_2 setMeasurePolicy = g_2.f;
            v_2.E(composer, rowPolicy, setMeasurePolicy);
            e_2 setLocals = g_2.e;
            v_2.E(composer, locals, setLocals);
            Integer compositeKey = hashCode;
            e_2 setCompositeKeyHash = g_2.g;
            v_2.v(composer, compositeKey, setCompositeKeyHash);
            o2.d_2 applyKey = g_2.h;
            v_2.A(composer, applyKey);
            e_2 setModifier = g_2.d;
            v_2.E(composer, composed, setModifier);
            c2.f_2 icon = entry.icon;
            // The tint is read from composer.j(z0.p_2.a) rather than fixed, unlike the header
            // icon's x1.q_2.g.
            long iconTint = ((o_2) composer.j(z0.p_2.a)).a;
            q1.m_2 emptyModifier = q1.m_2.a;
            w0_2.b(icon, null, j1_2.i(emptyModifier, 24), iconTint, composer, 432, 0);
            // The text column is offset from the icon by 16 in the first position of c0.b_2.t.
            q1.p_2 textColumnModifier = c0.b_2.t(emptyModifier, 16, 0.0F, 0.0F, 0.0F, 14);
            t_2 columnPolicy = r_2.a(c0.h_2.c, c_2.w, composer, 0);
            int hashCode2 = Long.hashCode(composer.T);
            h_2 locals2 = composer.l();
            q1.p_2 composed2 = q1.a_2.c(composer, textColumnModifier);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            v_2.E(composer, columnPolicy, setMeasurePolicy);
            v_2.E(composer, locals2, setLocals);
            x.m_2.e(hashCode2, composer, setCompositeKeyHash, composer, applyKey);
            v_2.E(composer, composed2, setModifier);
            // The title comes from entry.titleRes and is drawn with jd.b_2.d and no modifier.
            z4_2.b(t1_2.U(entry.titleRes, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, jd.b_2.d,
                    composer, 0, 12582912, 131070);
            String description = t1_2.U(entry.descriptionRes, composer);
            m0_2 descriptionStyle = jd.b_2.f;
            // The description sits 2 below the title through c0.b_2.t and uses jd.b_2.f.
            z4_2.b(description, c0.b_2.t(emptyModifier, 0.0F, 2, 0.0F, 0.0F, 13), 0L, null, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, descriptionStyle, composer, 48, 12582912, 131068);
            // The first p(true) closes the text column and the second closes the row, matching the
            // two b0 calls above.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        c1.t1_2 scope = composer.r();
        if (scope != null) {
            // The scope gets a y_2 built from entry, changed, 13 and modifier.
            scope.d = new y_2(entry, changed, 13, modifier);
        }
    }

    /**
     * Returns four entries, or five on API 33 and up, in this order: notifications, location,
     * camera, microphone, call. s_2.C provides the builder and s_2.r produces the returned list.
     */
    public static final ek.c_2 buildPermissionItems() {
        ek.c_2 items = s_2.C();
        // Notification permission only exists from API 33 on
        if (Build.VERSION.SDK_INT >= 33) {
            c2.f_2 notificationsIcon = vn.b_2.a;
            // Later calls reuse the icon held in vn.b_2.a instead of building the path again; the
            // other four icons follow the same pattern with their own static fields.
            if (notificationsIcon == null) {
                c2.e_2 iconBuilder = new c2.e_2("Filled.Notifications", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = i0_2.a;
                long black = x1.q_2.b;
                j0_2 fill = new j0_2(black);
                c2.g_2 pathBuilder = new c2.g_2(0, false);
                pathBuilder.t(12.0F, 22.0F);
                pathBuilder.n(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                pathBuilder.q(-4.0F);
                pathBuilder.n(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                pathBuilder.l();
                pathBuilder.t(18.0F, 16.0F);
                pathBuilder.w(-5.0F);
                pathBuilder.n(0.0F, -3.07F, -1.64F, -5.64F, -4.5F, -6.32F);
                pathBuilder.r(13.5F, 4.0F);
                pathBuilder.n(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                pathBuilder.u(-1.5F, 0.67F, -1.5F, 1.5F);
                pathBuilder.w(0.68F);
                pathBuilder.m(7.63F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F);
                pathBuilder.w(5.0F);
                pathBuilder.s(-2.0F, 2.0F);
                pathBuilder.w(1.0F);
                pathBuilder.q(16.0F);
                pathBuilder.w(-1.0F);
                pathBuilder.s(-2.0F, -2.0F);
                pathBuilder.l();
                c2.e_2.a(iconBuilder, pathBuilder.a, fill);
                notificationsIcon = iconBuilder.b();
                vn.b_2.a = notificationsIcon;
            }
            // The first argument is the Android permission name, and it is the only field that
            // buildPermissionNames collects.
            items.add(new PermissionEntry("android.permission.POST_NOTIFICATIONS", notificationsIcon,
                    R.string.permission_notifications_title, R.string.permission_notifications_description));
        }
        c2.f_2 locationIcon = w0.i_2.a;
        if (locationIcon == null) {
            c2.e_2 iconBuilder = new c2.e_2("Filled.LocationOn", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultFillType = i0_2.a;
            long black = x1.q_2.b;
            j0_2 fill = new j0_2(black);
            c2.g_2 pathBuilder = new c2.g_2(0, false);
            pathBuilder.t(12.0F, 2.0F);
            pathBuilder.m(8.13F, 2.0F, 5.0F, 5.13F, 5.0F, 9.0F);
            pathBuilder.n(0.0F, 5.25F, 7.0F, 13.0F, 7.0F, 13.0F);
            pathBuilder.u(7.0F, -7.75F, 7.0F, -13.0F);
            pathBuilder.n(0.0F, -3.87F, -3.13F, -7.0F, -7.0F, -7.0F);
            pathBuilder.l();
            pathBuilder.t(12.0F, 11.5F);
            pathBuilder.n(-1.38F, 0.0F, -2.5F, -1.12F, -2.5F, -2.5F);
            pathBuilder.u(1.12F, -2.5F, 2.5F, -2.5F);
            pathBuilder.u(2.5F, 1.12F, 2.5F, 2.5F);
            pathBuilder.u(-1.12F, 2.5F, -2.5F, 2.5F);
            pathBuilder.l();
            c2.e_2.a(iconBuilder, pathBuilder.a, fill);
            locationIcon = iconBuilder.b();
            w0.i_2.a = locationIcon;
        }
        // Location is always included, whatever the SDK level, and so are camera, microphone and
        // call.
        items.add(new PermissionEntry("android.permission.ACCESS_FINE_LOCATION", locationIcon,
                R.string.permission_location_title, R.string.permission_location_description));
        c2.f_2 cameraIcon = w0.d_2.a;
        if (cameraIcon == null) {
            c2.e_2 iconBuilder = new c2.e_2("Filled.CameraAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultFillType = i0_2.a;
            long black = x1.q_2.b;
            j0_2 fill = new j0_2(black);
            // The camera icon is added as two separate paths, lensNodes and then pathBuilder.a,
            // each with its own fill.
            ArrayList lensNodes = new ArrayList<>(32);
            lensNodes.add(new c2.o_2(12.0F, 12.0F));
            lensNodes.add(new w_2(-3.2F, 0.0F));
            lensNodes.add(new c2.s_2(3.2F, 3.2F, 0.0F, true, true, 6.4F, 0.0F));
            lensNodes.add(new c2.s_2(3.2F, 3.2F, 0.0F, true, true, -6.4F, 0.0F));
            c2.e_2.a(iconBuilder, lensNodes, fill);
            j0_2 bodyFill = new j0_2(black);
            c2.g_2 pathBuilder = new c2.g_2(0, false);
            pathBuilder.t(9.0F, 2.0F);
            pathBuilder.r(7.17F, 4.0F);
            pathBuilder.r(4.0F, 4.0F);
            pathBuilder.n(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            pathBuilder.w(12.0F);
            pathBuilder.n(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            pathBuilder.q(16.0F);
            pathBuilder.n(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            pathBuilder.r(22.0F, 6.0F);
            pathBuilder.n(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            pathBuilder.q(-3.17F);
            pathBuilder.r(15.0F, 2.0F);
            pathBuilder.r(9.0F, 2.0F);
            pathBuilder.l();
            pathBuilder.t(12.0F, 17.0F);
            pathBuilder.n(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
            pathBuilder.u(2.24F, -5.0F, 5.0F, -5.0F);
            pathBuilder.u(5.0F, 2.24F, 5.0F, 5.0F);
            pathBuilder.u(-2.24F, 5.0F, -5.0F, 5.0F);
            pathBuilder.l();
            c2.e_2.a(iconBuilder, pathBuilder.a, bodyFill);
            cameraIcon = iconBuilder.b();
            w0.d_2.a = cameraIcon;
        }
        items.add(new PermissionEntry("android.permission.CAMERA", cameraIcon, R.string.permission_camera_title,
                R.string.permission_camera_description));
        c2.f_2 micIcon = j.a;
        if (micIcon == null) {
            c2.e_2 iconBuilder = new c2.e_2("Filled.Mic", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultFillType = i0_2.a;
            long black = x1.q_2.b;
            j0_2 fill = new j0_2(black);
            c2.g_2 pathBuilder = new c2.g_2(0, false);
            pathBuilder.t(12.0F, 14.0F);
            pathBuilder.n(1.66F, 0.0F, 2.99F, -1.34F, 2.99F, -3.0F);
            pathBuilder.r(15.0F, 5.0F);
            pathBuilder.n(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
            // Some curve nodes are appended to pathBuilder.a directly as c2.q_2 rather than
            // through a builder method, and they keep their place between the surrounding calls.
            c2.q_2 curve = new c2.q_2(9.0F, 3.34F, 9.0F, 5.0F);
            ArrayList pathNodes = pathBuilder.a;
            pathNodes.add(curve);
            pathBuilder.w(6.0F);
            pathBuilder.n(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
            pathBuilder.l();
            pathBuilder.t(17.3F, 11.0F);
            pathBuilder.n(0.0F, 3.0F, -2.54F, 5.1F, -5.3F, 5.1F);
            pathNodes.add(new c2.q_2(6.7F, 14.0F, 6.7F, 11.0F));
            pathBuilder.r(5.0F, 11.0F);
            pathBuilder.n(0.0F, 3.41F, 2.72F, 6.23F, 6.0F, 6.72F);
            pathBuilder.r(11.0F, 21.0F);
            pathBuilder.q(2.0F);
            pathBuilder.w(-3.28F);
            pathBuilder.n(3.28F, -0.48F, 6.0F, -3.3F, 6.0F, -6.72F);
            pathBuilder.q(-1.7F);
            pathBuilder.l();
            // Passes pathNodes, the same list as pathBuilder.a, so the directly added curves are
            // included.
            c2.e_2.a(iconBuilder, pathNodes, fill);
            micIcon = iconBuilder.b();
            j.a = micIcon;
        }
        items.add(new PermissionEntry("android.permission.RECORD_AUDIO", micIcon, R.string.permission_microphone_title,
                R.string.permission_microphone_description));
        // The call icon is cached in w0.c_2.a, the same class whose field c holds the header icon.
        c2.f_2 callIcon = w0.c_2.a;
        if (callIcon == null) {
            c2.e_2 iconBuilder = new c2.e_2("Filled.Call", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultFillType = i0_2.a;
            long black = x1.q_2.b;
            j0_2 fill = new j0_2(black);
            c2.g_2 pathBuilder = new c2.g_2(0, false);
            pathBuilder.t(20.01F, 15.38F);
            pathBuilder.n(-1.23F, 0.0F, -2.42F, -0.2F, -3.53F, -0.56F);
            pathBuilder.n(-0.35F, -0.12F, -0.74F, -0.03F, -1.01F, 0.24F);
            pathBuilder.s(-1.57F, 1.97F);
            pathBuilder.n(-2.83F, -1.35F, -5.48F, -3.9F, -6.89F, -6.83F);
            pathBuilder.s(1.95F, -1.66F);
            pathBuilder.n(0.27F, -0.28F, 0.35F, -0.67F, 0.24F, -1.02F);
            pathBuilder.n(-0.37F, -1.11F, -0.56F, -2.3F, -0.56F, -3.53F);
            pathBuilder.n(0.0F, -0.54F, -0.45F, -0.99F, -0.99F, -0.99F);
            pathBuilder.p(4.19F);
            pathBuilder.m(3.65F, 3.0F, 3.0F, 3.24F, 3.0F, 3.99F);
            pathBuilder.m(3.0F, 13.28F, 10.73F, 21.0F, 20.01F, 21.0F);
            pathBuilder.n(0.71F, 0.0F, 0.99F, -0.63F, 0.99F, -1.18F);
            pathBuilder.w(-3.45F);
            pathBuilder.n(0.0F, -0.54F, -0.45F, -0.99F, -0.99F, -0.99F);
            pathBuilder.l();
            c2.e_2.a(iconBuilder, pathBuilder.a, fill);
            callIcon = iconBuilder.b();
            w0.c_2.a = callIcon;
        }
        items.add(new PermissionEntry("android.permission.CALL_PHONE", callIcon, R.string.permission_call_title,
                R.string.permission_call_description));
        return s_2.r(items);
    }

    /**
     * Maps the entries from a new buildPermissionItems call to their permission strings in the
     * same order, so each name lines up with the row drawn at that position.
     */
    public static final ArrayList buildPermissionNames() {
        ek.c_2 items = buildPermissionItems();
        // dk.r_2.l0(items, 10) supplies the initial capacity for the names list.
        ArrayList names = new ArrayList<>(dk.r_2.l0(items, 10));
        ListIterator iterator = items.listIterator(0);
        while (true) {
            // The list iterator is cast to ek.a_2 on each pass, and the loop exits only through
            // the return once hasNext is false.
            ek.a_2 itemIterator = (ek.a_2) iterator;
            if (!itemIterator.hasNext()) {
                return names;
            }
            names.add(((PermissionEntry) itemIterator.next()).permission);
        }
    }
}
