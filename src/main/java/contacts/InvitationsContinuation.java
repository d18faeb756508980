/*
 * Carries the suspended state of BackgroundSync.loadInvitations. Resuming stores the result, sets
 * the top bit of bits, and re-enters loadInvitations.
 */
package contacts;

import background.BackgroundSync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvitationsContinuation extends ContinuationImpl {

  public int bits;
  public final BackgroundSync owner;
  public Object state;

  public InvitationsContinuation(BackgroundSync owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  public final Object invokeSuspend(Object result) {
    this.state = result;
    this.bits = bits | Integer.MIN_VALUE;
    return owner.loadInvitations(this);
  }
}
