/*
 * Three-argument composable body that renders three clickable list items, one each for the
 * primary, secondary and default choices on a contact, followed by a spacer. Each click runs a
 * ContactActionCallback that gives the contact to the matching handler and then calls onRemove.
 */
package app.contacts2;

import c0.j1_2;

import app.ui.ToggleContentLambda;

import com.renlatra.almetor.contacts.model.Contact;

import kotlin.Unit;

import z0.a1_2;
import z0.b1_2;
import z0.e1_2;

public final class ContactPrioritySection implements qk.q_2 {
    public final Contact contact;
    public final qk.l_2 onDefault;
    public final qk.l_2 onPrimary;
    public final qk.a_2 onRemove;
    public final qk.l_2 onSecondary;
    public final boolean showDivider;

    public ContactPrioritySection(qk.l_2 onPrimary, Contact contact, qk.a_2 onRemove, qk.l_2 onSecondary, qk.l_2 onDefault, boolean showDivider) {
        this.onPrimary = onPrimary;
        this.contact = contact;
        this.onRemove = onRemove;
        this.onSecondary = onSecondary;
        this.onDefault = onDefault;
        this.showDivider = showDivider;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object flagsArg) {
        c0.u_2 scope = (c0.u_2) scopeArg;
        c1.u_2 composer = (c1.u_2) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        scope.getClass();
        // The body is skipped when composer.O returns false. Here its second argument tests bits 0
        // and 4: flags 16 give 16 & 17 = 16 and a false argument, while flags 0 give true.
        if (composer.O(intValue & 1, (intValue & 17) != 16)) {
            float defaultDimension = b1_2.a;
            q1.m_2 modifier = q1.m_2.a;
            long color = x1.q_2.f;
            a1_2 colors = b1_2.a(color, composer);
            // The callback is rebuilt when composer.f reports a change in the handler, the contact
            // or onRemove, or when the slot still holds composerEmpty. Otherwise the stored one
            // from L() is reused.
            boolean changed = composer.f(this.onPrimary) | composer.f(this.contact) | composer.f(this.onRemove);
            c1.i_2 composerEmpty = c1.p_2.a;
            Object onClick = composer.L();
            if (changed || onClick == composerEmpty) {
                onClick = new ContactActionCallback(this.onPrimary, this.contact, this.onRemove, 0);
                composer.i0(onClick);
            }
            // The first and third arguments are ContactsScreenKt values. The second wraps the
            // modifier with the callback via x.n_2.i.
            e1_2.a(ContactsScreenKt.contactItemLambdaB, x.n_2.i(modifier, false, null, null, (qk.a_2) onClick, 15), ContactsScreenKt.contactItemLambdaC, colors, 0.0f, 0.0f, composer, 24582);
            a1_2 colors2 = b1_2.a(color, composer);
            boolean changed2 = composer.f(this.onSecondary) | composer.f(this.contact) | composer.f(this.onRemove);
            Object onClick2 = composer.L();
            if (changed2 || onClick2 == composerEmpty) {
                onClick2 = new ContactActionCallback(this.onSecondary, this.contact, this.onRemove, 1);
                composer.i0(onClick2);
            }
            q1.p_2 clickable2 = x.n_2.i(modifier, false, null, null, (qk.a_2) onClick2, 15);
            // Only the middle item's content depends on showDivider, through a ToggleContentLambda
            // with id 3 wrapped by k1.i_2.c.
            e1_2.a(k1.i_2.c(-89695199, new ToggleContentLambda(3, this.showDivider), composer), clickable2, ContactsScreenKt.contactsList, colors2, 0.0f, 0.0f, composer, 24582);
            a1_2 colors3 = b1_2.a(color, composer);
            boolean changed3 = composer.f(this.onDefault) | composer.f(this.contact) | composer.f(this.onRemove);
            Object onClick3 = composer.L();
            if (changed3 || onClick3 == composerEmpty) {
                onClick3 = new ContactActionCallback(this.onDefault, this.contact, this.onRemove, 2);
                composer.i0(onClick3);
            }
            e1_2.a(ContactsScreenKt.contactsRoute, x.n_2.i(modifier, false, null, null, (qk.a_2) onClick3, 15), ContactsScreenKt.shareInviteLink, colors3, 0.0f, 0.0f, composer, 24582);
            // j1_2.d(modifier, 16) gives the modifier of the trailing spacer.
            c0.b_2.c(composer, j1_2.d(modifier, 16));
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
