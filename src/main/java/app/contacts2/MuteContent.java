/*
 * Composable body with two forms, chosen by which constructor built it. The three-argument
 * constructor sets $id 0 and stores a subtitle, giving a padded row with a checked control and a
 * title over a subtitle. The four-argument constructor sets $id 1 and stores a click callback,
 * giving a selectableRow. The shared content field holds whichever of the two the constructor
 * received.
 */
package app.contacts2;

import c0.e1_2;
import c0.g1_2;
import c0.j1_2;
import c0.r0_2;

import c1.w2_2;

import kotlin.Unit;

import z0.h3_2;
import z0.l5_2;
import z0.m5_2;
import z0.z4_2;

import z2.m0_2;

public final class MuteContent implements qk.p_2 {
    public final int $id;
    /**
     * Holds a String when $id is 0 and a qk.a_2 when $id is 1; the casts in invoke depend on this
     * pairing.
     */
    public final Object content;
    public final boolean checked;
    public final String title;

    public MuteContent(String title, String subtitle, boolean checked) {
        this.$id = 0;
        this.checked = checked;
        this.title = title;
        this.content = subtitle;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int i = this.$id;
        Unit unit = Unit.INSTANCE;
        q1.m_2 modifier = q1.m_2.a;
        switch (i) {
            case 0:
                String subtitle = (String) this.content;
                c1.u_2 composer = (c1.u_2) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                // Same skip test as the other bodies: flags whose low two bits equal 2 make the
                // second argument false.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    q1.g_2 alignment = q1.c_2.v;
                    q1.p_2 padded = c0.b_2.q(modifier, 16, 14);
                    g1_2 rowPolicy = e1_2.a(c0.h_2.a, alignment, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    k1.h_2 localMap = composer.l();
                    q1.p_2 materialized = q1.a_2.c(composer, padded);
                    o2.h_2.n.getClass();
                    o2.f_2 nodeFactory = o2.g_2.b;
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    c1.v_2.E(composer, rowPolicy, o2.g_2.f);
                    c1.v_2.E(composer, localMap, o2.g_2.e);
                    c1.v_2.v(composer, Integer.valueOf(keyHash), o2.g_2.g);
                    c1.v_2.A(composer, o2.g_2.h);
                    c1.v_2.E(composer, materialized, o2.g_2.d);
                    // The control is drawn from checked alone; this form takes no click callback.
                    h3_2.a(this.checked, null, null, false, null, composer, 48, 60);
                    // A spacer built from j1_2.m(modifier, 12) separates the control from the text
                    // column.
                    c0.b_2.c(composer, j1_2.m(modifier, 12));
                    float weightValue = 1.0f;
                    // The weight must be positive; with the fixed 1.0 this check always passes.
                    if (!(weightValue > 0.0d)) {
                        d0.a_2.a("invalid weight; must be greater than zero");
                    }
                    r0_2 weight = new r0_2(weightValue, true);
                    // A second node opens inside the row, so two p(true) calls at the end close
                    // first the column and then the row.
                    c0.t_2 columnPolicy = c0.r_2.a(c0.h_2.c, q1.c_2.w, composer, 0);
                    int keyHash2 = Long.hashCode(composer.T);
                    k1.h_2 localMap2 = composer.l();
                    q1.p_2 materialized2 = q1.a_2.c(composer, weight);
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    c1.v_2.E(composer, columnPolicy, o2.g_2.f);
                    c1.v_2.E(composer, localMap2, o2.g_2.e);
                    x.m_2.e(keyHash2, composer, o2.g_2.g, composer, o2.g_2.h);
                    c1.v_2.E(composer, materialized2, o2.g_2.d);
                    w2_2 typographyLocal = m5_2.a;
                    // The title uses typography field i and color q. The subtitle below it uses
                    // field l and color s, separated by a spacer from j1_2.d(modifier, 2).
                    m0_2 titleStyle = ((l5_2) composer.j(typographyLocal)).i;
                    w2_2 colorsLocal = z0.p_2.a;
                    long titleColor = ((z0.o_2) composer.j(colorsLocal)).q;
                    z4_2.b(this.title, null, titleColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    c0.b_2.c(composer, j1_2.d(modifier, 2));
                    m0_2 subtitleStyle = ((l5_2) composer.j(typographyLocal)).l;
                    z4_2.b(subtitle, null, ((z0.o_2) composer.j(colorsLocal)).s, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
                    // The first p(true) closes the text column and the second closes the row.
                    composer.p(true);
                    composer.p(true);
                    return unit;
                }
                composer.R();
                return unit;
            default:
                // Form 1: the stored callback becomes the row's click handler. The flags argument
                // is ignored, and J(1) supplies the changed flags.
                qk.a_2 zeroArgFunction = (qk.a_2) this.content;
                c1.u_2 composer2 = (c1.u_2) composerArg;
                ((Number) flagsArg).intValue();
                int changedFlags = c1.v_2.J(1);
                ContactsScreenKt.selectableRow(this.title, this.checked, zeroArgFunction, composer2, changedFlags);
                return unit;
        }
    }

    /**
     * The int parameter is not stored; $id is always 1 here.
     */
    public MuteContent(String title, boolean checked, qk.a_2 zeroArgFunction, int i) {
        this.$id = 1;
        this.title = title;
        this.checked = checked;
        this.content = zeroArgFunction;
    }
}
