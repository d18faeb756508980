/*
 * Draws one entry of a contact list for a given index: the contact's item with its muted flag and
 * click handler, then a divider if index is below y9.s_2.I(state.contacts). On each branch, every
 * X call is followed by p(false), so both arms of each choice make matching calls.
 */
package app.contacts2;

import app.contactlist.ContactClickLambda;

import com.renlatra.almetor.contacts.model.Contact;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.familycam.R;

public final class ContactListItem implements qk.r_2 {
    public final List contacts;
    public final ContactsState state;
    public final qk.l_2 onAction;

    public ContactListItem(List contacts, ContactsState state, qk.l_2 onAction) {
        this.contacts = contacts;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object j(Object p0, Object p1, Object p2, Object p3) {
        e0.c_2 $this$items = (e0.c_2) p0;
        int index = ((Number) p1).intValue();
        c1.u_2 $composer = (c1.u_2) p2;
        int $changed = ((Number) p3).intValue();
        int $dirty;
        // $dirty starts from $changed. If the 0x6 bits are clear they become 4 or 2 from a check
        // on the items scope, and if the 0x30 bits are clear they become 32 or 16 from a check on
        // index.
        if (($changed & 6) == 0) {
            $dirty = ($composer.f($this$items) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.d(index) ? 32 : 16;
        }
        // The 0x93 mask reads bits 0x1, 0x2, 0x10 and 0x80. Only a masked value of 146 (0x92), as
        // with $dirty 0x92, skips drawing and goes to R.
        if ($composer.O($dirty & 1, ($dirty & 0x93) != 146)) {
            Contact contact = (Contact) this.contacts.get(index);
            $composer.X(-1971429674);
            ContactsState state = this.state;
            Map mutedContacts = state.mutedContacts;
            boolean isMuted = ContactsScreenKt.isMuted(contact.profile.name, mutedContacts);
            qk.a_2 onClick;
            // When offline, onClick stays null, so contactItem gets no handler.
            if (state.offline) {
                $composer.X(-1971246156);
                $composer.p(false);
                onClick = null;
            } else {
                $composer.X(-1971233786);
                qk.l_2 onAction = this.onAction;
                boolean invalid = $composer.f(onAction) | $composer.f(contact);
                Object cached = $composer.L();
                // A new ContactClickLambda is built and stored when the check on onAction or
                // contact returns true, or when the stored value is c1.p_2.a; otherwise the stored
                // one is reused.
                if (invalid || cached == c1.p_2.a) {
                    cached = new ContactClickLambda(onAction, contact);
                    $composer.i0(cached);
                }
                onClick = (qk.a_2) cached;
                $composer.p(false);
            }
            float horizontalPadding = 16;
            q1.m_2 modifier = q1.m_2.a;
            ContactsScreenKt.contactItem(contact, c0.b_2.q(modifier, horizontalPadding, 8), isMuted, onClick, $composer, 48, 0);
            // Divider after every item except the last one
            if (index < y9.s_2.I(state.contacts)) {
                $composer.X(-1970977044);
                z0.e_2.d(c0.b_2.r(modifier, horizontalPadding, 0.0F, 2), 0.0F, jf.c_2.f(R.color.mercury, $composer), $composer, 6);
                $composer.p(false);
            } else {
                $composer.X(-1970749287);
                $composer.p(false);
            }
            $composer.p(false);
        } else {
            $composer.R();
        }
        return Unit.INSTANCE;
    }
}
