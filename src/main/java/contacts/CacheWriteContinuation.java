/*
 * Holds the suspended state of InvitationRepository.cancelInvitation. The key and owner fields
 * carry values across a suspension, and invokeSuspend re-enters cancelInvitation with this object.
 */
package contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheWriteContinuation extends ContinuationImpl {

  public int bits;
  public String key;
  /**
   * Unlike owner2, this field is mutable and the constructor never sets it, so it stays null until
   * written elsewhere.
   */
  public InvitationRepository owner;
  public final InvitationRepository owner2;
  public Object state;

  public CacheWriteContinuation(InvitationRepository owner2, ContinuationImpl completion) {
    super(completion);
    this.owner2 = owner2;
  }

  public final Object invokeSuspend(Object result) {
    this.state = result;
    this.bits = bits | Integer.MIN_VALUE;
    return owner2.cancelInvitation(null, this);
  }
}
