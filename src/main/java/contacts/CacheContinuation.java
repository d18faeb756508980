/*
 * Saves the suspended state of InvitationRepository.sendInvitation. Resuming stores the result,
 * marks bits, and re-enters sendInvitation with this object.
 */
package contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheContinuation extends ContinuationImpl {

  public int bits;
  public Object state;
  public final InvitationRepository owner;

  public CacheContinuation(InvitationRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  public final Object invokeSuspend(Object obj) {
    this.state = obj;
    // Setting only the sign bit keeps the low bits intact: bits 3 becomes 0x80000003.
    this.bits = bits | Integer.MIN_VALUE;
    return owner.sendInvitation(null, this);
  }
}
