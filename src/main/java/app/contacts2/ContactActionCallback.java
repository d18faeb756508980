/*
 * Click handler that passes its Contact to onSelect, then calls onDismiss, and returns Unit. All
 * three $id branches make the same two calls in the same order, so the id only tells instances
 * apart. ContactPrioritySection creates ids 0, 1 and 2 for its primary, secondary and default
 * handlers.
 */
package app.contacts2;

import com.renlatra.almetor.contacts.model.Contact;

import kotlin.Unit;

public final class ContactActionCallback implements qk.a_2 {
    public final int $id;
    public final Contact contact;
    public final qk.a_2 onDismiss;
    public final qk.l_2 onSelect;

    public ContactActionCallback(qk.l_2 onSelect, Contact contact, qk.a_2 onDismiss, int i) {
        this.$id = i;
        this.onSelect = onSelect;
        this.contact = contact;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        int i = this.$id;
        Unit unit = Unit.INSTANCE;
        qk.a_2 dismiss = this.onDismiss;
        Contact contact = this.contact;
        qk.l_2 select = this.onSelect;
        switch (i) {
            case 0:
                select.invoke(contact);
                dismiss.invoke();
                return unit;
            case 1:
                select.invoke(contact);
                dismiss.invoke();
                return unit;
            default:
                select.invoke(contact);
                dismiss.invoke();
                return unit;
        }
    }
}
