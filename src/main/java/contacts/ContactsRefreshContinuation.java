/*
 * Saves the suspended state of InvitationRepository.initialize, with page, limit and session kept
 * across suspension points. Resuming stores the result, flags bits, and calls initialize again.
 */
package contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sessions.Session;

public final class ContactsRefreshContinuation extends ContinuationImpl {

  public final InvitationRepository outer;
  public int bits;
  public int limit;
  /**
   * The constructor sets outer; owner is a separate mutable field that starts as null.
   */
  public InvitationRepository owner;
  public Session session;
  public Object state;
  public int page;

  public ContactsRefreshContinuation(InvitationRepository repository, ContinuationImpl completion) {
    super(completion);
    this.outer = repository;
  }

  public final Object invokeSuspend(Object result) {
    this.state = result;
    this.bits = bits | Integer.MIN_VALUE;
    return outer.initialize(this);
  }
}
