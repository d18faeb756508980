/*
 * Two composable bodies, chosen by $id, that let the user pick one value held in the shared
 * priorityState. Id 0 lays out a column of three twoLineRow entries for ContactPriority PRIMARY,
 * SECONDARY and DEFAULT. Any other id lays out four selectableRow entries for MuteDuration
 * ONE_HOUR, ONE_DAY, ONE_WEEK and FOREVER. Each row is marked selected when the state equals its
 * value. Its click handler is stored through composer.i0, read back through composer.L(), and
 * rebuilt only when the state object changes.
 */
package app.contacts2;

import c1.a1_2;

import app.ui.FlagSetter;

import kotlin.Unit;

import app.contacts.MuteDuration;

import nh.t1_2;

import org.familycam.R;

import priority.ContactPriority;

public final class ContactPriorityContent implements qk.p_2 {
    public final int $id;
    /**
     * Holds a ContactPriority for id 0 and a MuteDuration for other ids. Both branches read it,
     * and the MuteStateSetter handlers of the other id write it.
     */
    public final a1_2 priorityState;

    public ContactPriorityContent(a1_2 mutableState, int i) {
        this.$id = i;
        this.priorityState = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int i = this.$id;
        c1.i_2 composerEmpty = c1.p_2.a;
        Unit unit = Unit.INSTANCE;
        q1.m_2 modifier = q1.m_2.a;
        switch (i) {
            case 0:
                c1.u_2 composer = (c1.u_2) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                // The body runs only when composer.O returns true. Its second argument is false
                // when the low two flag bits equal 2: flags 2 gives 2 & 3 = 2, while flags 0 or 1
                // give true.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    c0.t_2 columnPolicy = c0.r_2.a(c0.h_2.g(12), q1.c_2.w, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    k1.h_2 localMap = composer.l();
                    q1.p_2 materialized = q1.a_2.c(composer, modifier);
                    o2.h_2.n.getClass();
                    o2.f_2 nodeFactory = o2.g_2.b;
                    // b0 opens the column node, and composer.S selects between k(nodeFactory) and
                    // l0(). The p(true) after the last row closes it.
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    // These calls push the layout policy, local map, key hash and materialized
                    // modifier into the node just opened, so they must follow the b0 block.
                    c1.v_2.E(composer, columnPolicy, o2.g_2.f);
                    c1.v_2.E(composer, localMap, o2.g_2.e);
                    c1.v_2.v(composer, Integer.valueOf(keyHash), o2.g_2.g);
                    c1.v_2.A(composer, o2.g_2.h);
                    c1.v_2.E(composer, materialized, o2.g_2.d);
                    String title = t1_2.U(R.string.change_contact_priority_primary, composer);
                    String description = t1_2.U(R.string.change_contact_priority_primary_description, composer);
                    ContactPriority contactPriority = ContactPriority.PRIMARY;
                    a1_2 mutableState = this.priorityState;
                    // A state holding none of the three values leaves every row unselected.
                    boolean selected = mutableState.getValue() == contactPriority;
                    boolean changed = composer.f(mutableState);
                    Object onClick = composer.L();
                    // The handler from composer.L() is reused unless composer.f reports that the
                    // state object changed or the slot still holds composerEmpty. In either of
                    // those cases a FlagSetter with id 25 is built and stored with i0.
                    if (changed || onClick == composerEmpty) {
                        onClick = new FlagSetter(mutableState, 25);
                        composer.i0(onClick);
                    }
                    ContactsScreenKt.twoLineRow(title, description, selected, (qk.a_2) onClick, composer, 0);
                    // Rows appear in the order primary, secondary, default. The same
                    // reuse-or-build step repeats with FlagSetter ids 26 and 27.
                    String title2 = t1_2.U(R.string.change_contact_priority_secondary, composer);
                    String description2 = t1_2.U(R.string.change_contact_priority_secondary_description, composer);
                    ContactPriority contactPriority2 = ContactPriority.SECONDARY;
                    a1_2 mutableState2 = this.priorityState;
                    boolean selected2 = mutableState2.getValue() == contactPriority2;
                    boolean changed2 = composer.f(mutableState2);
                    Object onClick2 = composer.L();
                    if (changed2 || onClick2 == composerEmpty) {
                        onClick2 = new FlagSetter(mutableState2, 26);
                        composer.i0(onClick2);
                    }
                    ContactsScreenKt.twoLineRow(title2, description2, selected2, (qk.a_2) onClick2, composer, 0);
                    String title3 = t1_2.U(R.string.change_contact_priority_default, composer);
                    String description3 = t1_2.U(R.string.change_contact_priority_default_description, composer);
                    ContactPriority contactPriority3 = ContactPriority.DEFAULT;
                    a1_2 mutableState3 = this.priorityState;
                    boolean selected3 = mutableState3.getValue() == contactPriority3;
                    boolean changed3 = composer.f(mutableState3);
                    Object onClick3 = composer.L();
                    if (changed3 || onClick3 == composerEmpty) {
                        onClick3 = new FlagSetter(mutableState3, 27);
                        composer.i0(onClick3);
                    }
                    ContactsScreenKt.twoLineRow(title3, description3, selected3, (qk.a_2) onClick3, composer, 0);
                    // Closes the column opened by b0 once all three rows are emitted.
                    composer.p(true);
                    return unit;
                }
                // When O returns false nothing is emitted, and composer.R() is called instead.
                composer.R();
                return unit;
            // Any id other than 0 builds the mute-duration column with the same node setup as
            // above.
            default:
                c1.u_2 composer2 = (c1.u_2) composerArg;
                int intValue2 = ((Number) flagsArg).intValue();
                if (composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    c0.t_2 columnPolicy2 = c0.r_2.a(c0.h_2.g(12), q1.c_2.w, composer2, 6);
                    int keyHash2 = Long.hashCode(composer2.T);
                    k1.h_2 localMap2 = composer2.l();
                    q1.p_2 materialized2 = q1.a_2.c(composer2, modifier);
                    o2.h_2.n.getClass();
                    o2.f_2 nodeFactory2 = o2.g_2.b;
                    composer2.b0();
                    if (composer2.S) {
                        composer2.k(nodeFactory2);
                    } else {
                        composer2.l0();
                    }
                    c1.v_2.E(composer2, columnPolicy2, o2.g_2.f);
                    c1.v_2.E(composer2, localMap2, o2.g_2.e);
                    c1.v_2.v(composer2, Integer.valueOf(keyHash2), o2.g_2.g);
                    c1.v_2.A(composer2, o2.g_2.h);
                    c1.v_2.E(composer2, materialized2, o2.g_2.d);
                    // Each mute row uses selectableRow, which takes no description. Its handler is
                    // a MuteStateSetter whose ids 5 to 8 set the state to ONE_HOUR, ONE_DAY,
                    // ONE_WEEK and FOREVER respectively.
                    String hourTitle = t1_2.U(R.string.mute_contact_one_hour, composer2);
                    MuteDuration muteDuration = MuteDuration.ONE_HOUR;
                    a1_2 mutableState4 = this.priorityState;
                    // For example, a state holding ONE_DAY marks only the second row selected;
                    // clicking the first row runs MuteStateSetter id 5 and stores ONE_HOUR.
                    boolean selected4 = mutableState4.getValue() == muteDuration;
                    boolean changed4 = composer2.f(mutableState4);
                    Object onClick4 = composer2.L();
                    if (changed4 || onClick4 == composerEmpty) {
                        onClick4 = new MuteStateSetter(mutableState4, 5);
                        composer2.i0(onClick4);
                    }
                    ContactsScreenKt.selectableRow(hourTitle, selected4, (qk.a_2) onClick4, composer2, 0);
                    String dayTitle = t1_2.U(R.string.mute_contact_one_day, composer2);
                    MuteDuration muteDuration2 = MuteDuration.ONE_DAY;
                    a1_2 mutableState5 = this.priorityState;
                    boolean selected5 = mutableState5.getValue() == muteDuration2;
                    boolean changed5 = composer2.f(mutableState5);
                    Object onClick5 = composer2.L();
                    if (changed5 || onClick5 == composerEmpty) {
                        onClick5 = new MuteStateSetter(mutableState5, 6);
                        composer2.i0(onClick5);
                    }
                    ContactsScreenKt.selectableRow(dayTitle, selected5, (qk.a_2) onClick5, composer2, 0);
                    String weekTitle = t1_2.U(R.string.mute_contact_one_week, composer2);
                    MuteDuration muteDuration3 = MuteDuration.ONE_WEEK;
                    a1_2 mutableState6 = this.priorityState;
                    boolean selected6 = mutableState6.getValue() == muteDuration3;
                    boolean changed6 = composer2.f(mutableState6);
                    Object onClick6 = composer2.L();
                    if (changed6 || onClick6 == composerEmpty) {
                        onClick6 = new MuteStateSetter(mutableState6, 7);
                        composer2.i0(onClick6);
                    }
                    ContactsScreenKt.selectableRow(weekTitle, selected6, (qk.a_2) onClick6, composer2, 0);
                    String foreverTitle = t1_2.U(R.string.mute_contact_forever, composer2);
                    MuteDuration muteDuration4 = MuteDuration.FOREVER;
                    a1_2 mutableState7 = this.priorityState;
                    boolean selected7 = mutableState7.getValue() == muteDuration4;
                    boolean changed7 = composer2.f(mutableState7);
                    Object onClick7 = composer2.L();
                    if (changed7 || onClick7 == composerEmpty) {
                        onClick7 = new MuteStateSetter(mutableState7, 8);
                        composer2.i0(onClick7);
                    }
                    ContactsScreenKt.selectableRow(foreverTitle, selected7, (qk.a_2) onClick7, composer2, 0);
                    // Ends the duration column; the four rows sit between this call and b0.
                    composer2.p(true);
                    return unit;
                }
                composer2.R();
                return unit;
        }
    }
}
