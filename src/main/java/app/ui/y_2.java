package app.ui;

import app.permissions.PermissionEntry;
import app.permissions.PermissionsScreenUi;

import kotlin.Unit;

/**
 * PermissionItem's restart block (kind 13): recomposition runs the row again with the entry,
 * modifier and flags captured on its first run, bit 0 set.
 */
public final class y_2 implements qk.p_2 {
    public final Object entry;
    public final int changed;
    public final int kind;
    public final Object modifier;

    public y_2(Object entry, int changed, int kind, Object modifier) {
        this.entry = entry;
        this.changed = changed;
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        PermissionsScreenUi.PermissionItem((PermissionEntry) this.entry, (q1.p_2) this.modifier, (c1.u_2) composer,
                c1.v_2.J(this.changed | 1));
        return Unit.INSTANCE;
    }
}
