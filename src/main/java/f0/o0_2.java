package f0;

import app.ui.theme.AppThemeKt;

import kotlin.Unit;

/**
 * AppTheme's restart block (kind 2): recomposition runs AppTheme again with the content and the flags
 * captured on its first run, bit 0 set.
 */
public final class o0_2 implements qk.p_2 {
    public final k1.d_2 content;
    public final int changed;
    public final int kind;

    public o0_2(k1.d_2 content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        AppThemeKt.AppTheme(this.content, (c1.u_2) composer, c1.v_2.J(this.changed | 1));
        return Unit.INSTANCE;
    }
}
