package e0;

import app.permissions.PermissionsScreenUi;

import kotlin.Unit;

/**
 * PermissionsScreen's restart block: recomposition runs the screen again with the callback, flags
 * and defaults captured on its first run, bit 0 of the flags set.
 */
public final class h_2 implements qk.p_2 {
    public final qk.a_2 onGranted;
    public final int changed;
    public final int defaults;

    public h_2(qk.a_2 onGranted, int changed, int defaults) {
        this.onGranted = onGranted;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        PermissionsScreenUi.PermissionsScreen(this.onGranted, (c1.u_2) composer, c1.v_2.J(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
