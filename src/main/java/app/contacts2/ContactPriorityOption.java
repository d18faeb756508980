/*
 * Composable lambda that draws one twoLineRow from its stored title, subtitle, checked flag and
 * click callback.
 */
package app.contacts2;

import kotlin.Unit;

public final class ContactPriorityOption implements qk.p_2 {
    public final boolean checked;
    public final qk.a_2 onClick;
    public final String subtitle;
    public final String title;

    public ContactPriorityOption(String title, String subtitle, boolean checked, qk.a_2 onClick, int i) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Number) flagsArg).intValue();
        c1.u_2 composer = (c1.u_2) composerArg;
        // The incoming flags are read but not used; J(1) supplies the changed flags passed to
        // twoLineRow.
        int changedFlags = c1.v_2.J(1);
        ContactsScreenKt.twoLineRow(this.title, this.subtitle, this.checked, this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
