/*
 * Two-argument callback that renders one of two screens with the stored modifier. Kind 0 calls
 * HomeScreenKt2.ConnectingContent and any other kind calls SettingsScreens.IncomingCallBanner,
 * both with flags from c1.v_2.J(7).
 */
package app.alarm;

import kotlin.Unit;

import app.camera.ui.SettingsScreens;

public final class ConnectingLambda implements qk.p_2 {
    public final int kind;
    public final q1.p_2 modifier;

    /**
     * i10 is not stored, so the flags passed later come only from J(7).
     */
    public ConnectingLambda(q1.p_2 modifier, int i10, int i11) {
        this.kind = i11;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                c1.u_2 composer = (c1.u_2) obj;
                HomeScreenKt2.ConnectingContent(this.modifier, composer, c1.v_2.J(7));
                break;
            default:
                c1.u_2 composer2 = (c1.u_2) obj;
                SettingsScreens.IncomingCallBanner(this.modifier, composer2, c1.v_2.J(7));
                break;
        }
        return Unit.INSTANCE;
    }
}
