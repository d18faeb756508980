/*
 * Wraps one PendingInvitation as a successful InvitationResult. Equality, hashing and text form
 * all come from that invitation.
 */
package contacts;

import com.renlatra.almetor.contacts.api.model.PendingInvitation;

public final class InvitationSuccess extends InvitationResult {

  public final PendingInvitation invitation;

  public InvitationSuccess(PendingInvitation invitation) {
    super();
    this.invitation = invitation;
  }

  /**
   * A value equals itself, or another InvitationSuccess whose invitation is equal. Any other type
   * returns false.
   */
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof InvitationSuccess) {
        InvitationSuccess otherSuccess = (InvitationSuccess) other;
        if (invitation.equals(otherSuccess.invitation)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  /**
   * Reuses the invitation's hash, so two equal successes always hash alike.
   */
  public final int hashCode() {
    return invitation.hashCode();
  }

  public final String toString() {
    return "Success(invitation=" + invitation + ")";
  }
}
