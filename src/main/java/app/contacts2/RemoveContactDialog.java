/*
 * Composable body for removing a contact, with two forms chosen by $id that share showState. Id 0
 * shows a confirmation dialog: confirming runs a DispatchTask with the view model, the contact and
 * showState, and dismissing clears showState. Any other id shows contactOptionsDialog: a selection
 * runs a DispatchCallback, and dismissing also clears showState.
 */
package app.contacts2;

import actions.DispatchCallback;
import app.dispatch.DispatchTask;

import c1.a1_2;

import com.renlatra.almetor.contacts.model.Contact;

import dialogs.ContactDialogText;

import kotlin.Unit;

import org.familycam.R;

public final class RemoveContactDialog implements qk.p_2 {
    public final ContactsViewModel presenter;
    /**
     * Cleared to null by the MuteStateSetter dismiss handlers; the dispatch handlers also receive
     * it.
     */
    public final a1_2 showState;
    public final Contact contact;

    public RemoveContactDialog(ContactsViewModel contactsViewModel, Contact contact, a1_2 mutableState, int i) {
        this.$id = i;
        this.presenter = contactsViewModel;
        this.contact = contact;
        this.showState = mutableState;
    }

    public final int $id;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int i = this.$id;
        Unit unit = Unit.INSTANCE;
        c1.i_2 composerEmpty = c1.p_2.a;
        switch (i) {
            case 0:
                c1.u_2 composer = (c1.u_2) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // The dialog body text comes from ContactDialogText for this contact, wrapped
                    // by k1.i_2.c.
                    k1.d_2 text = k1.i_2.c(1710790797, new ContactDialogText(this.contact, 25), composer);
                    ContactsViewModel contactsViewModel = this.presenter;
                    Contact contact = this.contact;
                    // onConfirm is rebuilt when the view model or the contact changes or the slot
                    // is empty; otherwise the stored one is reused.
                    boolean changed = composer.h(contactsViewModel) | composer.f(contact);
                    Object onConfirm = composer.L();
                    if (changed || onConfirm == composerEmpty) {
                        onConfirm = new DispatchTask(contactsViewModel, contact, this.showState, 14);
                        composer.i0(onConfirm);
                    }
                    Integer dismissText = R.string.contacts_remove_cancel;
                    Object onDismiss = composer.L();
                    // Built only when the slot holds composerEmpty. No change check applies, so
                    // later calls reuse the first handler.
                    if (onDismiss == composerEmpty) {
                        onDismiss = new MuteStateSetter(this.showState, 1);
                        composer.i0(onDismiss);
                    }
                    // Arguments are the icon, title, body, confirm text, confirm handler, dismiss
                    // text and dismiss handler, in that order.
                    y9.s_2.k(R.drawable.ic_person_remove_24px, R.string.contacts_remove_title, text, R.string.contacts_remove_confirm, (qk.a_2) onConfirm, dismissText, (qk.a_2) onDismiss, composer, 1573248, 0);
                    return unit;
                }
                composer.R();
                return unit;
            default:
                c1.u_2 composer2 = (c1.u_2) composerArg;
                int intValue2 = ((Number) flagsArg).intValue();
                if (composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The dismiss handler is kept once, as in id 0, and sets showState to null via
                    // MuteStateSetter id 0.
                    Object dismiss = composer2.L();
                    if (dismiss == composerEmpty) {
                        dismiss = new MuteStateSetter(this.showState, 0);
                        composer2.i0(dismiss);
                    }
                    qk.a_2 onDismiss2 = (qk.a_2) dismiss;
                    ContactsViewModel contactsViewModel2 = this.presenter;
                    Contact contact2 = this.contact;
                    boolean changed2 = composer2.h(contactsViewModel2) | composer2.f(contact2);
                    Object onSelect = composer2.L();
                    if (changed2 || onSelect == composerEmpty) {
                        // onSelect is a one-argument handler, rebuilt when the view model or the
                        // contact changes.
                        onSelect = new DispatchCallback(contactsViewModel2, contact2, this.showState, 17);
                        composer2.i0(onSelect);
                    }
                    ContactsScreenKt.contactOptionsDialog(onDismiss2, (qk.l_2) onSelect, composer2, 6);
                    return unit;
                }
                composer2.R();
                return unit;
        }
    }
}
