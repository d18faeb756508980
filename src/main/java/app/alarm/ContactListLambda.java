/*
 * Two-argument callback that redraws one of two list views from arguments captured at
 * construction. Each constructor fixes kind, and invoke uses kind to cast the shared Object fields
 * back to the types that constructor stored. Kind 0 forwards a list, an OnlineContact and settings
 * to MapContainer.showNightMap. Kind 1 forwards one Contact and its callbacks to
 * ContactsScreenKt.ContactListItemRow. Only the first argument of invoke, the composer, is used.
 */
package app.alarm;

import com.renlatra.almetor.contacts.model.Contact;

import java.util.List;

import app.contacts2.ContactsScreenKt;
import app.contacts.OnlineContact;

import kotlin.Unit;

public final class ContactListLambda implements qk.p_2 {
    /**
     * Field types depend on kind. For kind 0, onDismiss carries the q1.p_2 modifier and onPick
     * carries the oj.g_2 settings.
     */
    public final Object contacts;
    public final Object extra;
    public final qk.l_2 onAction;
    public final boolean isSelected;
    public final Object onDismiss;
    public final Object onPick;

    public final int kind;

    /**
     * The trailing int is ignored here and in the other constructor.
     */
    public ContactListLambda(List list, OnlineContact onlineContact, qk.l_2 function1, boolean z10, q1.p_2 modifier, oj.g_2 settings, int i10) {
        this.kind = 0;
        this.contacts = list;
        this.extra = onlineContact;
        this.onAction = function1;
        this.isSelected = z10;
        this.onDismiss = modifier;
        this.onPick = settings;
    }

    public ContactListLambda(Contact contact, qk.a_2 zeroArgFunction, qk.l_2 function1, qk.l_2 function12, boolean z10, qk.l_2 function13, int i10) {
        this.kind = 1;
        this.contacts = contact;
        this.extra = zeroArgFunction;
        this.onAction = function1;
        this.onDismiss = function12;
        this.isSelected = z10;
        this.onPick = function13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                List list = (List) this.contacts;
                OnlineContact onlineContact = (OnlineContact) this.extra;
                q1.p_2 modifier = (q1.p_2) this.onDismiss;
                oj.g_2 settings = (oj.g_2) this.onPick;
                c1.u_2 composer = (c1.u_2) obj;
                MapContainer.showNightMap(list, onlineContact, this.onAction, this.isSelected, modifier, settings, composer, c1.v_2.J(1));
                break;
            default:
                Contact contact = (Contact) this.contacts;
                qk.a_2 zeroArgFunction = (qk.a_2) this.extra;
                qk.l_2 function1 = this.onAction;
                qk.l_2 function12 = (qk.l_2) this.onDismiss;
                qk.l_2 function13 = (qk.l_2) this.onPick;
                c1.u_2 composer2 = (c1.u_2) obj;
                // The qk callbacks are cast to Kotlin Function0 and Function1 only at call time.
                // The objects given to the kind 1 constructor must also implement those
                // interfaces, or this line throws ClassCastException.
                ContactsScreenKt.ContactListItemRow(contact, (kotlin.jvm.functions.Function0) zeroArgFunction, (kotlin.jvm.functions.Function1) function1, (kotlin.jvm.functions.Function1) function12, this.isSelected, (kotlin.jvm.functions.Function1) function13, composer2, c1.v_2.J(3505));
                break;
        }
        return Unit.INSTANCE;
    }
}
