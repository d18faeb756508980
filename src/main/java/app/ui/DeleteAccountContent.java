package app.ui;

import app.permissions.PermissionsScreenUi;

import kotlin.Unit;

/**
 * A restart block; kind 3 is PermissionsContainer's: recomposition runs the container again with the
 * callback and flags captured on its first run, bit 0 set.
 */
public final class DeleteAccountContent implements qk.p_2 {
    public final qk.a_2 callback;
    public final int changed;
    public final int kind;

    public DeleteAccountContent(qk.a_2 callback, int changed, int kind) {
        this.callback = callback;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        PermissionsScreenUi.PermissionsContainer(this.callback, (c1.u_2) composer, c1.v_2.J(this.changed | 1));
        return Unit.INSTANCE;
    }
}
