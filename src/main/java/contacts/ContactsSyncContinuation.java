/*
 * Holds the suspended state of BackgroundSync.syncContacts. Resuming stores the result, sets the
 * sign bit, and calls syncContacts with null for both arguments plus itself.
 */
package contacts;

import background.BackgroundSync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContactsSyncContinuation extends ContinuationImpl {

  public int bits;
  public final BackgroundSync owner;
  public Object state;

  public ContactsSyncContinuation(BackgroundSync owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  public final Object invokeSuspend(Object result) {
    this.state = result;
    this.bits = bits | Integer.MIN_VALUE;
    return owner.syncContacts(null, null, this);
  }
}
