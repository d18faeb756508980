/*
 * Supplies four composable content bodies picked by caseId, each using the captured enabled flag
 * to choose which string or drawable to show. Every body first calls composer.O with bit 0 of
 * changed and with whether the low two bits differ from 2. Content is emitted only when O returns
 * true; otherwise the body calls composer.R and draws nothing.
 */
package app.ui;

import org.familycam.R;

import app.calls.ui.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleContentLambda implements Function2 {
    public final int caseId;
    public final boolean enabled;

    public ToggleContentLambda(int i, boolean z) {
        this.caseId = i;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        switch (caseId) {
            case 0: {
                c1.u_2 composer = (c1.u_2) obj;
                int changed = (Integer) obj2;
                // For example, changed 2 gives O the arguments 0 and false, while changed 3 gives
                // 1 and true.
                if (composer.O(1 & changed, (changed & 3) != 2)) {
                    if (enabled) {
                        // Each branch opens X with its own number and closes with p(false) even
                        // when it draws nothing, so the calls stay paired on both paths; only the
                        // enabled branch shows the invalid-code error text.
                        composer.X(-1380335611);
                        z0.z4_2.b(nh.t1_2.U(R.string.verification_code_error_invalid, composer), null, 0L, null, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.p(false);
                    } else {
                        composer.X(-1380237589);
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                c1.u_2 composer = (c1.u_2) obj;
                int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Both the icon and its content description switch on enabled: the
                    // exit-full-screen pair when true, the enter pair when false.
                    z0.w0_2.a(kf.d_2.G(enabled ? R.drawable.ic_preview_full_screen_exit : R.drawable.ic_preview_full_screen,
                            composer, 0),
                            nh.t1_2.U(enabled ? R.string.exit_full_screen_content_description
                                    : R.string.full_screen_content_description, composer), null, x1.q_2.c, composer, 3080, 4);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 2: {
                c1.u_2 composer = (c1.u_2) obj;
                int changed = (Integer) obj2;
                if (composer.O(1 & changed, (changed & 3) != 2)) {
                    // The icon stays the same, and enabled only switches the label from start
                    // alarm to start recording.
                    ComposeHelpers.iconWithLabel(R.drawable.ic_start_alarm,
                            enabled ? R.string.home_start_recording : R.string.home_start_alarm, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                c1.u_2 composer = (c1.u_2) obj;
                int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Shows the unmute option when enabled is true and the mute option otherwise.
                    z0.z4_2.b(nh.t1_2.U(enabled ? R.string.contacts_option_unmute : R.string.contacts_option_mute, composer), null,
                            0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
