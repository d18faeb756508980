/*
 * Saves the suspended state of InvitationRepository.resendInvitation, keeping the
 * PendingSentInvitation across suspension. Resuming stores the result, sets the sign bit of bits,
 * and calls resendInvitation with this object.
 */
package contacts;

import com.renlatra.almetor.contacts.api.model.PendingSentInvitation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SentInvitationContinuation extends ContinuationImpl {

  public int bits;
  public PendingSentInvitation invitation;
  public InvitationRepository owner;
  /**
   * owner2 is fixed by the constructor; the mutable owner field starts as null.
   */
  public final InvitationRepository owner2;
  public Object state;

  public SentInvitationContinuation(InvitationRepository owner2, ContinuationImpl completion) {
    super(completion);
    this.owner2 = owner2;
  }

  public final Object invokeSuspend(Object result) {
    this.state = result;
    this.bits = bits | Integer.MIN_VALUE;
    return owner2.resendInvitation(this);
  }
}
