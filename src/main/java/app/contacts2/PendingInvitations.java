/*
 * Draws a pending sent invitation as a row with a dashed border. The row holds a column with a
 * fixed title and the time left until expiry, then Cancel and Share buttons made by
 * InvitationButton. Each method builds $dirty bits from $changed and skips drawing when they match
 * a fixed pattern. It then sets the d field of the scope from $composer.r() to a lambda that calls
 * it again with the same arguments.
 */
package app.contacts2;

import app.draw.DashedBorder;

import app.ui.ContentLambda;

import app.ui.theme.TextStyles;

import c0.e1_2;
import c0.g1_2;
import c0.j1_2;
import c0.r0_2;

import c1.t1_2;

import com.renlatra.almetor.contacts.api.model.PendingSentInvitation;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.familycam.R;

import z0.t4_2;
import z0.z4_2;

import z2.m0_2;

public abstract class PendingInvitations {
    static {
        DateTimeFormatter.ofPattern("MMM d");
        DateTimeFormatter.ofPattern("HH:mm");
    }

    /**
     * Draws a rounded button styled by filled and enabled. Bit 8 of $default means enabled was not
     * given, and it is then treated as true.
     */
    public static final void InvitationButton(String label, qk.a_2 onClick, boolean filled, boolean enabled, c1.u_2 $composer, int $changed, int $default) {
        $composer.Z(340643653);
        int $dirty;
        // Each argument owns bits of $dirty: label 0x6, onClick 0x30, filled 0x180, enabled 0xc00.
        // A slot already set in $changed is kept; otherwise it gets the higher or lower value from
        // a check on $composer.
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(label) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(onClick) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.g(filled) ? 256 : 128;
        }
        int enabledDefault = $default & 8;
        if (enabledDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.g(enabled) ? 2048 : 1024;
        }
        // The 0x493 mask reads bit 0x1 and each slot's low bit, and only 1170 (0x492) goes to R.
        // In the call below, $dirty >> 3 & 0x38e moves onClick's bits to 0x6 and enabled's to
        // 0x180. It drops filled's bits, which would land on 0x30.
        if ($composer.O($dirty & 1, ($dirty & 0x493) != 1170)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            long color;
            // The base colour is field a of the value read through z0.p_2.a when enabled, and
            // R.color.boulder when disabled.
            if (enabled) {
                $composer.X(941041964);
                color = ((z0.o_2) $composer.j(z0.p_2.a)).a;
            } else {
                $composer.X(941042403);
                color = jf.c_2.f(R.color.boulder, $composer);
            }
            $composer.p(false);
            i0.d_2 shape = i0.e_2.a(64);
            long containerColor;
            // A filled button uses the colour as its container and field b as its content. An
            // outlined button uses field p as its container and the colour as both content and
            // border.
            if (filled) {
                $composer.X(941047795);
                $composer.p(false);
                containerColor = color;
            } else {
                $composer.X(941049260);
                containerColor = ((z0.o_2) $composer.j(z0.p_2.a)).p;
                $composer.p(false);
            }
            long contentColor;
            if (filled) {
                $composer.X(941051502);
                contentColor = ((z0.o_2) $composer.j(z0.p_2.a)).b;
                $composer.p(false);
            } else {
                $composer.X(941051987);
                $composer.p(false);
                contentColor = color;
            }
            // Outlined style only when not filled
            t4_2.b(onClick, null, enabled, shape, containerColor, contentColor, 0.0F, 0.0F, filled ? null : x.n_2.a(1, color), null,
                    k1.i_2.c(-317967526, new ContentLambda(label, 3, (byte) 0), $composer), $composer, $dirty >> 3 & 0x38e, 706);
        } else {
            $composer.R();
        }
        // The lambda keeps the original $changed and $default, not the computed $dirty.
        t1_2 scope = $composer.r();
        if (scope != null) {
            scope.d = new InvitationButtonLambda(label, onClick, filled, enabled, $changed, $default);
        }
    }

    /**
     * Throws NullPointerException through getClass if invitation, onShare or onCancel is null,
     * before anything is drawn.
     */
    public static final void PendingInvitationItem(PendingSentInvitation invitation, qk.a_2 onShare, qk.a_2 onCancel, boolean enabled, q1.p_2 modifier, c1.u_2 $composer,
            int $changed) {
        invitation.getClass();
        onShare.getClass();
        onCancel.getClass();
        $composer.Z(1834494428);
        // Every slot is set from $composer checks ORed onto $changed, but bit 0x2000 can only come
        // from $changed. The item skips drawing only when bits 0x2, 0x10, 0x80, 0x400 and 0x2000
        // are all set and 0x1 is clear.
        int $dirty = $changed | ($composer.h(invitation) ? 4 : 2) | ($composer.h(onShare) ? 32 : 16) | ($composer.h(onCancel) ? 256 : 128)
                | ($composer.g(enabled) ? 2048 : 1024);
        if ($composer.O($dirty & 1, ($dirty & 0x2493) != 9362)) {
            q1.p_2 fullWidth = j1_2.c(modifier, 1.0F);
            long borderColor = ((z0.o_2) $composer.j(z0.p_2.a)).a;
            float spacing = 8;
            fullWidth.getClass();
            q1.p_2 rowModifier = c0.b_2.q(u1.g_2.e(fullWidth, new DashedBorder(1, spacing, 6, 4, borderColor)), 12, spacing);
            q1.g_2 verticalAlignment = q1.c_2.v;
            g1_2 rowPolicy = e1_2.a(c0.h_2.a, verticalAlignment, $composer, 48);
            int rowKeyHash = Long.hashCode($composer.T);
            k1.h_2 rowLocals = $composer.l();
            q1.p_2 rowMaterialized = q1.a_2.c($composer, rowModifier);
            o2.h_2.n.getClass();
            o2.f_2 nodeFactory = o2.g_2.b;
            $composer.b0();
            // $composer.S chooses between k(nodeFactory) and l0(). Five o2.g_2 setters then apply
            // the policy, locals, key hash, update and modifier, and the column below reuses them.
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.l0();
            }
            o2.e_2 setMeasurePolicy = o2.g_2.f;
            c1.v_2.E($composer, rowPolicy, setMeasurePolicy);
            o2.e_2 setLocals = o2.g_2.e;
            c1.v_2.E($composer, rowLocals, setLocals);
            Integer rowKey = rowKeyHash;
            o2.e_2 setKeyHash = o2.g_2.g;
            c1.v_2.v($composer, rowKey, setKeyHash);
            o2.d_2 nodeUpdate = o2.g_2.h;
            c1.v_2.A($composer, nodeUpdate);
            o2.e_2 setModifier = o2.g_2.d;
            c1.v_2.E($composer, rowMaterialized, setModifier);
            if (!(1.0F > 0.0)) {
                d0.a_2.a("invalid weight; must be greater than zero");
            }
            r0_2 weight = new r0_2(1.0F, true);
            c0.t_2 columnPolicy = c0.r_2.a(c0.h_2.c, q1.c_2.w, $composer, 0);
            int columnKeyHash = Long.hashCode($composer.T);
            k1.h_2 columnLocals = $composer.l();
            q1.p_2 columnMaterialized = q1.a_2.c($composer, weight);
            $composer.b0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.l0();
            }
            c1.v_2.E($composer, columnPolicy, setMeasurePolicy);
            c1.v_2.E($composer, columnLocals, setLocals);
            x.m_2.e(columnKeyHash, $composer, setKeyHash, $composer, nodeUpdate);
            c1.v_2.E($composer, columnMaterialized, setModifier);
            z4_2.b(nh.t1_2.U(R.string.contacts_pending_invite_sent, $composer), null, 0L, null, 0L, null, 0L, null, 0L, 2,
                    false, 1, 0, TextStyles.bodyLarge, $composer, 0, 12607872, 110590);
            LocalDateTime expiresAt = invitation.expiresAt;
            // The time from now to expiresAt is truncated to whole units. 3h20m shows "3h", 45
            // minutes shows "45m" and 30 seconds shows "1m". A past expiry gives zero or negative
            // values, which also show "1m".
            Duration duration = Duration.between(LocalDateTime.now(), expiresAt);
            long hours = duration.toHours();
            long minimum = 1L;
            String remaining;
            // Under an hour left: show minutes, never less than one
            if (hours < 1L) {
                long minutes = duration.toMinutes();
                remaining = (minutes >= 1L ? minutes : minimum) + "m";
            } else {
                remaining = duration.toHours() + "h";
            }
            String expiresText = nh.t1_2.V(R.string.contacts_pending_invite_expires_in, new Object[]{remaining}, $composer);
            m0_2 secondaryStyle = TextStyles.bodySecondary;
            z4_2.b(expiresText, null, jf.c_2.f(R.color.emperor, $composer), null, 0L, null, 0L, null, 0L, 0, false, 1, 0, secondaryStyle, $composer, 0,
                    12607488, 114682);
            $composer.p(true);
            q1.m_2 base = q1.m_2.a;
            c0.b_2.c($composer, j1_2.m(base, spacing));
            // The shift moves onCancel's bits 0x380 into InvitationButton's onClick slot 0x70, and
            // 0x180 marks filled. Enabled's bits 0x1c00 pass through unchanged.
            InvitationButton(nh.t1_2.U(R.string.contacts_pending_invite_cancel, $composer), onCancel, false, enabled, $composer,
                    $dirty >> 3 & 0x70 | 0x180 | $dirty & 0x1c00, 0);
            c0.b_2.c($composer, j1_2.m(base, spacing));
            // With $default 8, InvitationButton sets enabled to true, so Share is drawn enabled
            // whatever this item's enabled is.
            InvitationButton(nh.t1_2.U(R.string.contacts_pending_invite_share, $composer), onShare, true, false, $composer, $dirty & 0x70 | 0x180, 8);
            $composer.p(true);
        } else {
            $composer.R();
        }
        t1_2 scope = $composer.r();
        if (scope != null) {
            scope.d = new PendingInvitationLambda(invitation, onShare, onCancel, enabled, modifier, $changed);
        }
    }
}
