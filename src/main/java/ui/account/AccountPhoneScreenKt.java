/*
 * Composable that shows a phone number text field and a description string for the account screen.
 * Each parameter's change state sits in three bits of $changed. Those bits decide whether the body
 * can be skipped and whether the values cached in composer slots, the visual transformation and
 * the change callback, must be rebuilt. Both children are emitted inside one layout node. A
 * PhoneScreenFunction is then registered as the restart lambda, so the composer can rerun this
 * function with the same arguments.
 */
package ui.account;

import app.lambdas.StateLambda;
import app.ui.PhoneNumberVisualTransformation;
import app.ui.theme.TextStyles;
import app.work.query.ContentLambda;

import c0.h_2;
import c0.j1_2;
import c0.r_2;
import c0.t_2;

import c1.i_2;
import c1.u_2;
import c1.v_2;

import nh.t1_2;

import o2.f_2;
import o2.g_2;

import org.familycam.R;

import q1.m_2;

import qk.l_2;

import z0.x2_2;
import z0.z4_2;

public abstract class AccountPhoneScreenKt {
    /**
     * Label content for the text field, built once from ContentLambda 29 and shared by every call.
     */
    public static final k1.d_2 contentLambda$1;

    static {
        ContentLambda content = new ContentLambda(29);
        contentLambda$1 = new k1.d_2(content, false, -1390853763);
    }

    public static final void PhoneScreen(PhoneInputState uiState, l_2 onPhoneChange, q1.p_2 modifier, boolean isLoading, jj.d_2 supportedRegions, u_2 $composer, int $changed) {
        String regionCode = uiState.regionCode;
        $composer.Z(-1604927763);
        int localChanged;
        // Slot codes: 4 means the argument changed and 2 means it equals the stored one. Later
        // slots use the same codes shifted three bits each, so onPhoneChange uses 32/16 and
        // isLoading 2048/1024.
        if (($changed & 6) == 0) {
            localChanged = ($composer.f(uiState) ? 4 : 2) | $changed;
        } else {
            localChanged = $changed;
        }
        if (($changed & 0x30) == 0) {
            localChanged |= $composer.h(onPhoneChange) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            localChanged |= $composer.f(modifier) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            localChanged |= $composer.g(isLoading) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            // supportedRegions is never compared and always gets the unchanged code 0x2000.
            localChanged |= 0x2000;
        }
        // 0x2492 is the sum of the unchanged codes of all five slots (2+16+128+1024+8192). The
        // composer may skip the body only when every slot reports unchanged and bit 0 is clear.
        if ($composer.O(localChanged & 1, (localChanged & 0x2493) != 9362)) {
            $composer.T();
            int dirty;
            jj.d_2 regions;
            // The caller's supportedRegions is kept only when bit 0 is set and y() returns false;
            // otherwise it is replaced by jj.d_2.e(). In both branches the regions slot bits are
            // cleared from dirty.
            if (($changed & 1) != 0 && !$composer.y()) {
                $composer.R();
                dirty = localChanged & ~0xe000;
                regions = supportedRegions;
            } else {
                // Default value for the phone number utility.
                regions = jj.d_2.e();
                dirty = localChanged & ~0xe000;
            }
            $composer.q();
            boolean transformationChanged = $composer.f(regionCode) | $composer.f(regions);
            Object cachedTransformation = $composer.L();
            i_2 empty = c1.p_2.a;
            // The transformation is rebuilt only when regionCode or regions differs from the
            // remembered value or the slot still holds the empty sentinel c1.p_2.a.
            if (transformationChanged || cachedTransformation == empty) {
                cachedTransformation = new PhoneNumberVisualTransformation(regions, regionCode);
                $composer.i0(cachedTransformation);
            }
            PhoneNumberVisualTransformation visualTransformation = (PhoneNumberVisualTransformation) cachedTransformation;
            t_2 columnPolicy = r_2.a(h_2.c, q1.c_2.w, $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.T);
            k1.h_2 localMap = $composer.l();
            q1.p_2 materializedModifier = q1.a_2.c($composer, modifier);
            f_2 factory = g_2.b;
            $composer.b0();
            // While inserting, a new node is created from the factory; otherwise the existing node
            // is reused. In both cases its policy, locals, key hash and modifier are rewritten
            // below.
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.l0();
            }
            v_2.E($composer, columnPolicy, g_2.f);
            v_2.E($composer, localMap, g_2.e);
            v_2.v($composer, compositeKeyHash, g_2.g);
            v_2.A($composer, g_2.h);
            v_2.E($composer, materializedModifier, g_2.d);
            String text = uiState.phone;
            j0.t0_2 keyboardOptions = new j0.t0_2(3, 4, 6, 114);
            boolean isError = !uiState.isValid || uiState.hasError;
            m_2 companion = m_2.a;
            q1.p_2 fieldModifier = j1_2.c(companion, 1.0F);
            // Only code 32 (changed) in the onPhoneChange slot forces a new DispatchingFunction;
            // code 16 reuses the cached one.
            int onChangeChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object cachedOnChange = $composer.L();
            if (onChangeChanged != 0 || cachedOnChange == empty) {
                cachedOnChange = new DispatchingFunction(onPhoneChange, 0);
                $composer.i0(cachedOnChange);
            }
            l_2 onValueChange = (l_2) cachedOnChange;
            k1.d_2 errorContent = k1.i_2.c(-1309425014, new StateLambda(uiState, 17), $composer);
            k1.d_2 label = contentLambda$1;
            // Writing the resolved regions back lets the restart lambda capture them instead of
            // the original argument.
            supportedRegions = regions;
            x2_2.a(text,
                    onValueChange,
                    fieldModifier,
                    isLoading,
                    null,
                    label,
                    null,
                    errorContent,
                    isError,
                    visualTransformation,
                    keyboardOptions,
                    null,
                    true,
                    1,
                    0,
                    null,
                    null,
                    $composer,
                    dirty & 0x1c00 | 0x180180, 113246592, 7933872);
            String phoneFieldDescription = t1_2.U(R.string.account_phone_description, $composer);
            z4_2.b(phoneFieldDescription, c0.b_2.t(companion, 0.0F, 4, 0.0F, 0.0F, 13), 0L, null,
                    0L, null, 0L, null, 0L, 0,
                    false, 0, 0, TextStyles.labelMedium,
                    $composer, 48, 12582912, 131068);
            $composer.p(true);
        } else {
            $composer.R();
        }

        jj.d_2 restartRegions = supportedRegions;
        c1.t1_2 scope = $composer.r();
        if (scope != null) {
            scope.d = new PhoneScreenFunction(uiState,
                    onPhoneChange,
                    modifier,
                    isLoading,
                    restartRegions,
                    $changed);
        }
    }
}
