/*
 * Click handler that passes the invitation's id, not the invitation itself, to onCancel and
 * returns Unit. Both $id branches make the same call, so the id only tells instances apart.
 */
package app.contacts2;

import com.renlatra.almetor.contacts.api.model.PendingSentInvitation;

import kotlin.Unit;

public final class InvitationCancelCallback implements qk.a_2 {
    public final int $id;
    public final PendingSentInvitation invitation;
    public final qk.l_2 onCancel;

    public InvitationCancelCallback(qk.l_2 onCancel, PendingSentInvitation pendingSentInvitation, int i) {
        this.$id = i;
        this.onCancel = onCancel;
        this.invitation = pendingSentInvitation;
    }

    @Override
    public final Object invoke() {
        int i = this.$id;
        Unit unit = Unit.INSTANCE;
        PendingSentInvitation pendingSentInvitation = this.invitation;
        qk.l_2 cancel = this.onCancel;
        switch (i) {
            case 0:
                // getId() is read when the handler runs, not when it is constructed.
                cancel.invoke(pendingSentInvitation.getId());
                return unit;
            default:
                cancel.invoke(pendingSentInvitation.getId());
                return unit;
        }
    }
}
