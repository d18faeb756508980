/*
 * Calls PendingInvitations.PendingInvitationItem again with the invitation, both callbacks, the
 * enabled flag and the modifier captured at construction. PendingInvitationItem stores one
 * instance in its scope's d field.
 */
package app.contacts2;

import com.renlatra.almetor.contacts.api.model.PendingSentInvitation;

import kotlin.Unit;

public final class PendingInvitationLambda implements qk.p_2 {
    public final PendingSentInvitation invitation;
    public final qk.a_2 onCancel;
    public final boolean enabled;
    public final qk.a_2 onShare;
    public final q1.p_2 modifier;

    public PendingInvitationLambda(PendingSentInvitation invitation, qk.a_2 onShare, qk.a_2 onCancel, boolean enabled, q1.p_2 modifier, int changedFlags) {
        this.invitation = invitation;
        this.onShare = onShare;
        this.onCancel = onCancel;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c1.u_2 composer = (c1.u_2) obj;
        ((Integer) obj2).getClass();
        // The flags always come from the fixed 24577 (0x6001), not from a value kept on this
        // object.
        int changed = c1.v_2.J(24577);
        PendingInvitations.PendingInvitationItem(this.invitation, this.onShare, this.onCancel, this.enabled, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
