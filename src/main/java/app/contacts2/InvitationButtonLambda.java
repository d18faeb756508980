/*
 * Calls PendingInvitations.InvitationButton again with the label, callback, style flags and bit
 * flags captured at construction. InvitationButton stores an instance in its scope's d field, so
 * the same button can be drawn again with unchanged arguments.
 */
package app.contacts2;

import kotlin.Unit;

public final class InvitationButtonLambda implements qk.p_2 {
    public final int changedFlags;
    public final boolean enabled;
    public final boolean filled;
    public final qk.a_2 onClick;
    public final int defaultFlags;
    public final String label;

    public InvitationButtonLambda(String label, qk.a_2 onClick, boolean filled, boolean enabled, int changedFlags, int defaultFlags) {
        this.label = label;
        this.onClick = onClick;
        this.filled = filled;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c1.u_2 composer = (c1.u_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0x1 is forced on in the stored flags before they pass through c1.v_2.J.
        int changed = c1.v_2.J(this.changedFlags | 1);
        PendingInvitations.InvitationButton(this.label, this.onClick, this.filled, this.enabled, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
