/*
 * Holds the suspended state of InvitationRepository.findPendingInvitation, including a key.
 * Resuming stores the result, flags bits, and re-enters that method with itself.
 */
package contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PendingInvitationsContinuation extends ContinuationImpl {

  public int bits;
  public String key;
  public final InvitationRepository owner;
  public Object state;

  public PendingInvitationsContinuation(InvitationRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  public final Object invokeSuspend(Object result) {
    this.state = result;
    this.bits = bits | Integer.MIN_VALUE;
    return owner.findPendingInvitation(null, this);
  }
}
